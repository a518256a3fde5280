/*
 * Adapts the setter interface to setCheekBonesIntensity on a single FaceBeauty bean, passing the
 * value through untouched.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "intensity_cheekbones" value, which CheekboneIntensityGetter reads back.
 */
public final class CheekboneIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CheekboneIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // Example: setValue(0.4) hands 0.4 to the bean as is; nothing here rounds or clamps it.
        this.bean.setCheekBonesIntensity(d);
    }
}
