// Stand-in for FaceUnity's com.faceunity.core.model.facebeauty.FaceBeauty (not the vendor's code;
// only the members this app calls): the beauty settings (filter, skin and face-shape intensities)
// made from the beauty bundle. The stand-in renderer applies none of them.
package com.faceunity.core.model.facebeauty;

import com.faceunity.core.entity.FUBundleData;

/**
 * Each setting is a plain field: a setter only stores its value, with no range check, and the
 * matching getter returns the last value stored. Before any setter is called, the filter is
 * "origin", every number is zero and every flag is false.
 */
public class FaceBeauty {
    private final FUBundleData controlBundle;
    private String filterName = "origin";
    private double filterIntensity = 0.0;
    private int blurType = 0;
    private boolean enableHeavyBlur = false;
    private boolean enableSkinDetect = false;
    private double nonSkinBlurIntensity = 0.0;
    private boolean enableBlurUseMask = false;
    private double blurIntensity = 0.0;
    private double colorIntensity = 0.0;
    private double redIntensity = 0.0;
    private double sharpenIntensity = 0.0;
    private double eyeBrightIntensity = 0.0;
    private double toothIntensity = 0.0;
    private double removePouchIntensity = 0.0;
    private double removeLawPatternIntensity = 0.0;
    private int faceShape = 0;
    private double faceShapeIntensity = 0.0;
    private double cheekThinningIntensity = 0.0;
    private double cheekVIntensity = 0.0;
    private double cheekNarrowIntensity = 0.0;
    private double cheekSmallIntensity = 0.0;
    private double cheekBonesIntensity = 0.0;
    private double lowerJawIntensity = 0.0;
    private double eyeEnlargingIntensity = 0.0;
    private double chinIntensity = 0.0;
    private double forHeadIntensity = 0.0;
    private double noseIntensity = 0.0;
    private double mouthIntensity = 0.0;
    private double canthusIntensity = 0.0;
    private double eyeSpaceIntensity = 0.0;
    private double eyeRotateIntensity = 0.0;
    private double longNoseIntensity = 0.0;
    private double philtrumIntensity = 0.0;
    private double smileIntensity = 0.0;
    private double eyeCircleIntensity = 0.0;

    public FaceBeauty(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public FUBundleData getControlBundle() {
        return controlBundle;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public double getFilterIntensity() {
        return filterIntensity;
    }

    public void setFilterIntensity(double filterIntensity) {
        this.filterIntensity = filterIntensity;
    }

    public int getBlurType() {
        return blurType;
    }

    public void setBlurType(int blurType) {
        this.blurType = blurType;
    }

    public boolean getEnableHeavyBlur() {
        return enableHeavyBlur;
    }

    public void setEnableHeavyBlur(boolean enableHeavyBlur) {
        this.enableHeavyBlur = enableHeavyBlur;
    }

    public boolean getEnableSkinDetect() {
        return enableSkinDetect;
    }

    public void setEnableSkinDetect(boolean enableSkinDetect) {
        this.enableSkinDetect = enableSkinDetect;
    }

    public double getNonSkinBlurIntensity() {
        return nonSkinBlurIntensity;
    }

    public void setNonSkinBlurIntensity(double nonSkinBlurIntensity) {
        this.nonSkinBlurIntensity = nonSkinBlurIntensity;
    }

    public boolean getEnableBlurUseMask() {
        return enableBlurUseMask;
    }

    public void setEnableBlurUseMask(boolean enableBlurUseMask) {
        this.enableBlurUseMask = enableBlurUseMask;
    }

    public double getBlurIntensity() {
        return blurIntensity;
    }

    public void setBlurIntensity(double blurIntensity) {
        this.blurIntensity = blurIntensity;
    }

    public double getColorIntensity() {
        return colorIntensity;
    }

    public void setColorIntensity(double colorIntensity) {
        this.colorIntensity = colorIntensity;
    }

    public double getRedIntensity() {
        return redIntensity;
    }

    public void setRedIntensity(double redIntensity) {
        this.redIntensity = redIntensity;
    }

    public double getSharpenIntensity() {
        return sharpenIntensity;
    }

    public void setSharpenIntensity(double sharpenIntensity) {
        this.sharpenIntensity = sharpenIntensity;
    }

    public double getEyeBrightIntensity() {
        return eyeBrightIntensity;
    }

    public void setEyeBrightIntensity(double eyeBrightIntensity) {
        this.eyeBrightIntensity = eyeBrightIntensity;
    }

    public double getToothIntensity() {
        return toothIntensity;
    }

    public void setToothIntensity(double toothIntensity) {
        this.toothIntensity = toothIntensity;
    }

    public double getRemovePouchIntensity() {
        return removePouchIntensity;
    }

    public void setRemovePouchIntensity(double removePouchIntensity) {
        this.removePouchIntensity = removePouchIntensity;
    }

    public double getRemoveLawPatternIntensity() {
        return removeLawPatternIntensity;
    }

    public void setRemoveLawPatternIntensity(double removeLawPatternIntensity) {
        this.removeLawPatternIntensity = removeLawPatternIntensity;
    }

    public int getFaceShape() {
        return faceShape;
    }

    public void setFaceShape(int faceShape) {
        this.faceShape = faceShape;
    }

    public double getFaceShapeIntensity() {
        return faceShapeIntensity;
    }

    public void setFaceShapeIntensity(double faceShapeIntensity) {
        this.faceShapeIntensity = faceShapeIntensity;
    }

    public double getCheekThinningIntensity() {
        return cheekThinningIntensity;
    }

    public void setCheekThinningIntensity(double cheekThinningIntensity) {
        this.cheekThinningIntensity = cheekThinningIntensity;
    }

    public double getCheekVIntensity() {
        return cheekVIntensity;
    }

    public void setCheekVIntensity(double cheekVIntensity) {
        this.cheekVIntensity = cheekVIntensity;
    }

    public double getCheekNarrowIntensity() {
        return cheekNarrowIntensity;
    }

    public void setCheekNarrowIntensity(double cheekNarrowIntensity) {
        this.cheekNarrowIntensity = cheekNarrowIntensity;
    }

    public double getCheekSmallIntensity() {
        return cheekSmallIntensity;
    }

    public void setCheekSmallIntensity(double cheekSmallIntensity) {
        this.cheekSmallIntensity = cheekSmallIntensity;
    }

    public double getCheekBonesIntensity() {
        return cheekBonesIntensity;
    }

    public void setCheekBonesIntensity(double cheekBonesIntensity) {
        this.cheekBonesIntensity = cheekBonesIntensity;
    }

    public double getLowerJawIntensity() {
        return lowerJawIntensity;
    }

    public void setLowerJawIntensity(double lowerJawIntensity) {
        this.lowerJawIntensity = lowerJawIntensity;
    }

    public double getEyeEnlargingIntensity() {
        return eyeEnlargingIntensity;
    }

    public void setEyeEnlargingIntensity(double eyeEnlargingIntensity) {
        this.eyeEnlargingIntensity = eyeEnlargingIntensity;
    }

    public double getChinIntensity() {
        return chinIntensity;
    }

    public void setChinIntensity(double chinIntensity) {
        this.chinIntensity = chinIntensity;
    }

    public double getForHeadIntensity() {
        return forHeadIntensity;
    }

    public void setForHeadIntensity(double forHeadIntensity) {
        this.forHeadIntensity = forHeadIntensity;
    }

    public double getNoseIntensity() {
        return noseIntensity;
    }

    public void setNoseIntensity(double noseIntensity) {
        this.noseIntensity = noseIntensity;
    }

    public double getMouthIntensity() {
        return mouthIntensity;
    }

    public void setMouthIntensity(double mouthIntensity) {
        this.mouthIntensity = mouthIntensity;
    }

    public double getCanthusIntensity() {
        return canthusIntensity;
    }

    public void setCanthusIntensity(double canthusIntensity) {
        this.canthusIntensity = canthusIntensity;
    }

    public double getEyeSpaceIntensity() {
        return eyeSpaceIntensity;
    }

    public void setEyeSpaceIntensity(double eyeSpaceIntensity) {
        this.eyeSpaceIntensity = eyeSpaceIntensity;
    }

    public double getEyeRotateIntensity() {
        return eyeRotateIntensity;
    }

    public void setEyeRotateIntensity(double eyeRotateIntensity) {
        this.eyeRotateIntensity = eyeRotateIntensity;
    }

    public double getLongNoseIntensity() {
        return longNoseIntensity;
    }

    public void setLongNoseIntensity(double longNoseIntensity) {
        this.longNoseIntensity = longNoseIntensity;
    }

    public double getPhiltrumIntensity() {
        return philtrumIntensity;
    }

    public void setPhiltrumIntensity(double philtrumIntensity) {
        this.philtrumIntensity = philtrumIntensity;
    }

    public double getSmileIntensity() {
        return smileIntensity;
    }

    public void setSmileIntensity(double smileIntensity) {
        this.smileIntensity = smileIntensity;
    }

    public double getEyeCircleIntensity() {
        return eyeCircleIntensity;
    }

    public void setEyeCircleIntensity(double eyeCircleIntensity) {
        this.eyeCircleIntensity = eyeCircleIntensity;
    }
}
