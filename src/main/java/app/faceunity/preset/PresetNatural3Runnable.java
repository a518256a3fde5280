package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetNatural3Runnable
        implements java.lang.Runnable {
  public static final PresetNatural3Runnable INSTANCE=new PresetNatural3Runnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    bean.q("ziran3");
    bean.p(0.3);
    bean.l(0.4);
    bean.u(0.2);
    bean.f(3.6);
    // Of these presets, only this one and PresetSlimRunnable set m(...) and w(...); the rest leave
    // them at the bean's defaults.
    bean.m(0.5);
    bean.w(0.4);
    bean.i(0.3);
    bean.t(0.5);
    bean.n(0.25);
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
