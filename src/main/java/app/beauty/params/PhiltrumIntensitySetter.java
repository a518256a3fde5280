package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field M, then passes the same value to e under "intensity_philtrum".
 */
public final class PhiltrumIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public PhiltrumIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // M is the field PhiltrumIntensityGetter reads back.
        this.bean.setPhiltrumIntensity(d);
    }
}
