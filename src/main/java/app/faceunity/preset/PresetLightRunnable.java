package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetLightRunnable
        implements java.lang.Runnable {
  public static final PresetLightRunnable INSTANCE=new PresetLightRunnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    // Unlike the presets that call q(...), this one leaves that value at the bean's default, as a
    // fresh bean is built.
    bean.l(0.7);
    bean.f(3.9);
    bean.i(0.3);
    bean.h(0.05);
    bean.n(0.65);
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
