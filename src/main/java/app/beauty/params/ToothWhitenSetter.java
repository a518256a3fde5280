/*
 * Writes setter-interface values into setToothIntensity of the wrapped FaceBeauty bean without
 * conversion.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "tooth_whiten" value.
 */
public final class ToothWhitenSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public ToothWhitenSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // A null bean is accepted by the constructor and only fails at this call.
        this.bean.setToothIntensity(d);
    }
}
