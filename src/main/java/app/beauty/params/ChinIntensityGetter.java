/*
 * Returns getChinIntensity from the FaceBeauty bean supplied at construction, so generic code can
 * read the chin value through the getter interface.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns the value ChinIntensitySetter last wrote.
 */
public final class ChinIntensityGetter implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public ChinIntensityGetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        // A null bean fails here, on read, not in the constructor.
        return this.bean.getChinIntensity();
    }
}
