/*
 * Reads the cheekbone intensity from the wrapped FaceBeauty bean for the getter interface, with no
 * conversion of the returned double.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns the value CheekboneIntensitySetter last wrote.
 */
public final class CheekboneIntensityGetter implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CheekboneIntensityGetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        // It sees CheekboneIntensitySetter's writes only when both were built with the same bean
        // instance.
        return this.bean.getCheekBonesIntensity();
    }
}
