/*
 * Writes setter-interface values to setChinIntensity on the wrapped FaceBeauty bean, unchanged.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "intensity_chin" value.
 */
public final class ChinIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public ChinIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // Any range rule for the chin value is left to the bean; this class enforces none.
        this.bean.setChinIntensity(d);
    }
}
