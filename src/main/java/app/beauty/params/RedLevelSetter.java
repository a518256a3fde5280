/*
 * Adapts the setter interface to setRedIntensity on the FaceBeauty bean stored at construction,
 * forwarding d untouched.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "red_level" value.
 */
public final class RedLevelSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public RedLevelSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // Example: setValue(0) sends 0.0 straight to setRedIntensity.
        this.bean.setRedIntensity(d);
    }
}
