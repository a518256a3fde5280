/*
 * Exposes the canthus intensity of one FaceBeauty bean through the getter interface, returning
 * getCanthusIntensity's result with no conversion.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns the value CanthusIntensitySetter last wrote.
 */
public final class CanthusIntensityGetter implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CanthusIntensityGetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        // A null bean passes the constructor unchecked, so it only fails here, on the first read.
        return this.bean.getCanthusIntensity();
    }
}
