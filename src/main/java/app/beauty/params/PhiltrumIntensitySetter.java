/*
 * Forwards setter-interface values to setPhiltrumIntensity on the wrapped FaceBeauty bean, with no
 * clamping or scaling.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "intensity_philtrum" value.
 */
public final class PhiltrumIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public PhiltrumIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // PhiltrumIntensityGetter reads this property back through getPhiltrumIntensity.
        this.bean.setPhiltrumIntensity(d);
    }
}
