/*
 * Passes a double from the setter interface to setRemovePouchIntensity on one FaceBeauty bean,
 * unchanged.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "remove_pouch_strength" value.
 */
public final class PouchStrengthSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public PouchStrengthSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // Out-of-range or NaN input is not filtered here.
        this.bean.setRemovePouchIntensity(d);
    }
}
