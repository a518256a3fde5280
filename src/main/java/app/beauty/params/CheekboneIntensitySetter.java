package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field B, which CheekboneIntensityGetter reads back, then passes it to e under
 * "intensity_cheekbones".
 */
public final class CheekboneIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public CheekboneIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.setCheekBonesIntensity(d);
    }
}
