/*
 * Adapts the setter interface to setForHeadIntensity on the FaceBeauty bean given at construction,
 * forwarding d as is.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "intensity_forehead" value.
 */
public final class ForeheadIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public ForeheadIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // The bean field is public and final, so callers can reach the same instance directly.
        this.bean.setForHeadIntensity(d);
    }
}
