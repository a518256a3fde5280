package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetSoftRunnable
        implements java.lang.Runnable {
  public static final PresetSoftRunnable INSTANCE=new PresetSoftRunnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    bean.l(0.4);
    bean.u(0.3);
    bean.f(2.4);
    bean.i(0.3);
    bean.h(0.15);
    bean.n(0.65);
    bean.t(0.3);
    // Each run builds a new bean, so earlier adjustments are discarded and values not set here
    // keep the bean's defaults.
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
