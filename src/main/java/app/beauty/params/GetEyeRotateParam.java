/*
 * Exposes one FaceBeauty bean's eye-rotate intensity through the factory's getter interface.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetEyeRotateParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    /**
     * Fixed at construction, so after FaceBeautyDataFactory.faceBeauty is replaced, as the presets
     * do, this still reads the old bean.
     */
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final double getValue() {
        // Returns the value SetEyeRotateParam writes.
        return beauty.getEyeRotateIntensity();
    }

    public GetEyeRotateParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
