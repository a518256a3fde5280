/*
 * Reads the philtrum intensity from one FaceBeauty bean for the getter interface, returning the
 * bean's double unchanged.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns the value PhiltrumIntensitySetter last wrote.
 */
public final class PhiltrumIntensityGetter implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public PhiltrumIntensityGetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        // It reflects PhiltrumIntensitySetter's writes only when both were built with the same
        // bean.
        return this.bean.getPhiltrumIntensity();
    }
}
