/*
 * Maps the setter interface onto the cheek-thinning property of one FaceBeauty bean; setValue
 * passes d through without scaling.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Sets the bean's "cheek_thinning" value.
 */
public final class CheekThinningSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CheekThinningSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // The bean reference is fixed at construction, so every call writes to the same instance.
        this.bean.setCheekThinningIntensity(d);
    }
}
