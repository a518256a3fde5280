package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetSlimRunnable
        implements java.lang.Runnable {
  public static final PresetSlimRunnable INSTANCE=new PresetSlimRunnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    bean.l(0.5);
    bean.f(3.6);
    bean.m(0.35);
    bean.w(0.25);
    bean.i(0.45);
    // Among these presets, only this one calls j(...); the others build a fresh bean and leave
    // that value at its default.
    bean.j(0.08);
    bean.h(0.05);
    bean.n(0.3);
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
