/*
 * Builds a new FaceBeauty bean from the face-beauty bundle with the "ziran5" filter at 0.55 and
 * fixed color, red, blur and cheek intensities, makes it the shared factory bean and applies it to
 * the render kit.
 */
package app.faceunity.preset;

import app.beauty.ModelPaths;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class PresetNatural5Runnable
        implements java.lang.Runnable {
  /**
   * run keeps no state between calls, so this one instance can serve every caller.
   */
  public static final PresetNatural5Runnable INSTANCE=new PresetNatural5Runnable();

  @Override
  public final void run(){
    com.faceunity.core.entity.FUBundleData bundle=new com.faceunity.core.entity.FUBundleData(ModelPaths.faceBeautyPath);
    com.faceunity.core.model.facebeauty.FaceBeauty bean=new com.faceunity.core.model.facebeauty.FaceBeauty(bundle);
    bean.setFaceShapeIntensity(1.0);
    bean.setBlurType(2);
    bean.setFilterName("ziran5");
    bean.setFilterIntensity(0.55);
    bean.setColorIntensity(0.2);
    bean.setRedIntensity(0.65);
    bean.setBlurIntensity(3.3);
    bean.setCheekSmallIntensity(0.05);
    bean.setCheekThinningIntensity(0.1);
    // Each run replaces the shared bean; param objects built on the old bean keep using it.
    FaceBeautyDataFactory.faceBeauty=bean;
    com.faceunity.core.faceunity.FURenderKit.getInstance().setFaceBeauty(FaceBeautyDataFactory.faceBeauty);
  }
}
