package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field p, then passes the same value to e under "red_level".
 */
public final class RedLevelSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty bean;

    public RedLevelSetter(com.faceunity.core.model.facebeauty.FaceBeauty bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.setRedIntensity(d);
    }
}
