/*
 * Writes one value into a FaceBeauty bean: setValue forwards d unchanged to setCanthusIntensity,
 * with no clamping or scaling in this class.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "intensity_canthus" value.
 */
public final class CanthusIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CanthusIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // The bean reference is the caller's own instance, so the write is visible to anything
        // else holding it.
        this.bean.setCanthusIntensity(d);
    }
}
