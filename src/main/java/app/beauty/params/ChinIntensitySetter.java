package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field E, then passes the same value to e under "intensity_chin".
 */
public final class ChinIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public ChinIntensitySetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // E is the field ChinIntensityGetter reads back.
        this.bean.setChinIntensity(d);
    }
}
