/*
 * Exposes one FaceBeauty bean's mouth intensity through the factory's getter interface.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetMouthParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    /**
     * Fixed at construction, so after FaceBeautyDataFactory.faceBeauty is replaced, as the presets
     * do, this still reads the old bean.
     */
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final double getValue() {
        // Returns the value SetMouthParam writes.
        return beauty.getMouthIntensity();
    }

    public GetMouthParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
