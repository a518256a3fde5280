package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetNatural5Runnable
        implements java.lang.Runnable {
  public static final PresetNatural5Runnable INSTANCE=new PresetNatural5Runnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    bean.q("ziran5");
    bean.p(0.55);
    bean.l(0.2);
    bean.u(0.65);
    bean.f(3.3);
    bean.h(0.05);
    bean.i(0.1);
    // The bean is stored in the factory before being handed on, so the factory field and the
    // applied bean are the same object.
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
