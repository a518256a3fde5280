/*
 * Builds a new FaceBeauty bean from the face-beauty bundle with the "ziran3" filter at 0.3 and
 * fixed color, red, blur, eye, tooth, cheek and nose intensities, makes it the shared factory bean
 * and applies it to the render kit.
 */
package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetNatural3Runnable
        implements java.lang.Runnable {
  /**
   * run keeps no state between calls, so this one instance can serve every caller.
   */
  public static final PresetNatural3Runnable INSTANCE=new PresetNatural3Runnable();

  @Override
  public final void run(){
    com.faceunity.core.entity.FUBundleData bundle=new com.faceunity.core.entity.FUBundleData(ModelPaths.faceBeautyPath);
    com.faceunity.core.model.facebeauty.FaceBeauty bean=new com.faceunity.core.model.facebeauty.FaceBeauty(bundle);
    bean.setFaceShapeIntensity(1.0);
    bean.setBlurType(2);
    bean.setFilterName("ziran3");
    bean.setFilterIntensity(0.3);
    bean.setColorIntensity(0.4);
    bean.setRedIntensity(0.2);
    bean.setBlurIntensity(3.6);
    bean.setEyeBrightIntensity(0.5);
    bean.setToothIntensity(0.4);
    bean.setCheekThinningIntensity(0.3);
    bean.setNoseIntensity(0.5);
    bean.setEyeEnlargingIntensity(0.25);
    // Each run replaces the shared bean; param objects built on the old bean keep using it.
    FaceBeautyDataFactory.faceBeauty=bean;
    com.faceunity.core.faceunity.FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
  }
}
