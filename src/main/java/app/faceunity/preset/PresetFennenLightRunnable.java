package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.FaceBeautySource$1;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetFennenLightRunnable
        implements java.lang.Runnable {
  public static final PresetFennenLightRunnable INSTANCE=new PresetFennenLightRunnable();

  @Override
  public final void run(){
    int sourceValue=FaceBeautySource$1.value;
    i.m.a.f.a bundle=new i.m.a.f.a(ModelPaths.faceBeautyBundle);
    i.m.a.k.g.a bean=new i.m.a.k.g.a(bundle);
    bean.o(1.0);
    bean.g(2);
    // Uses the same "fennen2" string and the same setters as PresetFennenRunnable; only the
    // numeric values differ between the two presets.
    bean.q("fennen2");
    bean.p(0.5);
    bean.l(0.6);
    bean.f(3.0);
    bean.i(0.5);
    bean.n(0.65);
    FaceBeautyDataFactory.faceBeauty=bean;
    i.m.a.h.b_2.a().e(FaceBeautyDataFactory.faceBeauty);
  }
}
