/*
 * Builds a new FaceBeauty bean from the face-beauty bundle with fixed color, red, blur, cheek, eye
 * and nose intensities, makes it the shared factory bean and applies it to the render kit.
 */
package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetSoftRunnable
        implements java.lang.Runnable {
  /**
   * run keeps no state between calls, so this one instance can serve every caller.
   */
  public static final PresetSoftRunnable INSTANCE=new PresetSoftRunnable();

  @Override
  public final void run(){
    // No filter name or filter intensity is set, so those keep the new bean's defaults.
    com.faceunity.core.entity.FUBundleData bundle=new com.faceunity.core.entity.FUBundleData(ModelPaths.faceBeautyPath);
    com.faceunity.core.model.facebeauty.FaceBeauty bean=new com.faceunity.core.model.facebeauty.FaceBeauty(bundle);
    bean.setFaceShapeIntensity(1.0);
    bean.setBlurType(2);
    bean.setColorIntensity(0.4);
    bean.setRedIntensity(0.3);
    bean.setBlurIntensity(2.4);
    bean.setCheekThinningIntensity(0.3);
    bean.setCheekSmallIntensity(0.15);
    bean.setEyeEnlargingIntensity(0.65);
    bean.setNoseIntensity(0.3);
    // Each run replaces the shared bean; param objects built on the old bean keep using it.
    FaceBeautyDataFactory.faceBeauty=bean;
    com.faceunity.core.faceunity.FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
  }
}
