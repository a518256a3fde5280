package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns the bean's value unchanged. It does no scaling or range check.
 */
public final class ParamGetterL implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public ParamGetterL(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        return this.bean.getLongNoseIntensity();
    }
}
