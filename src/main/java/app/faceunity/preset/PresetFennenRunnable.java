package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetFennenRunnable
        implements java.lang.Runnable {
  public static final PresetFennenRunnable INSTANCE=new PresetFennenRunnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    // Uses the same "fennen2" string as PresetFennenLightRunnable; only the numbers set after it
    // tell the two apart.
    bean.q("fennen2");
    bean.p(0.8);
    bean.l(0.7);
    bean.f(4.2);
    bean.n(0.6);
    bean.i(0.3);
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
