/*
 * Builds a new FaceBeauty bean from the face-beauty bundle with fixed intensities, makes it the
 * shared factory bean and applies it to the render kit.
 */
package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetLightRunnable
        implements java.lang.Runnable {
  /**
   * run keeps no state between calls, so this one instance can serve every caller.
   */
  public static final PresetLightRunnable INSTANCE=new PresetLightRunnable();

  @Override
  public final void run(){
    // No filter name or filter intensity is set, so those keep the new bean's defaults.
    com.faceunity.core.entity.FUBundleData bundle=new com.faceunity.core.entity.FUBundleData(ModelPaths.faceBeautyPath);
    com.faceunity.core.model.facebeauty.FaceBeauty bean=new com.faceunity.core.model.facebeauty.FaceBeauty(bundle);
    bean.setFaceShapeIntensity(1.0);
    bean.setBlurType(2);
    bean.setColorIntensity(0.7);
    bean.setBlurIntensity(3.9);
    bean.setCheekThinningIntensity(0.3);
    bean.setCheekSmallIntensity(0.05);
    bean.setEyeEnlargingIntensity(0.65);
    // Each run replaces the shared bean; param objects built on the old bean keep using it.
    FaceBeautyDataFactory.faceBeauty=bean;
    com.faceunity.core.faceunity.FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
  }
}
