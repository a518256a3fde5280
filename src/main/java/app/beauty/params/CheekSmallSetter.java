/*
 * Forwards a double from the setter interface to setCheekSmallIntensity on the wrapped FaceBeauty
 * bean, unchanged and unchecked.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "cheek_small" value.
 */
public final class CheekSmallSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CheekSmallSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // NaN or out-of-range values pass straight through to the bean.
        this.bean.setCheekSmallIntensity(d);
    }
}
