/*
 * Routes a double from the setter interface into setEyeEnlargingIntensity of one FaceBeauty bean
 * without scaling or checks.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "eye_enlarging" value.
 */
public final class EyeEnlargingSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public EyeEnlargingSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // Each call is one forwarded write; repeated or equal values are not filtered.
        this.bean.setEyeEnlargingIntensity(d);
    }
}
