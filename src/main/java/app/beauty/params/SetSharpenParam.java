/*
 * Writes a value unchanged into one FaceBeauty bean's sharpen intensity through the factory's
 * setter interface.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetSharpenParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    /**
     * Fixed here; a later replacement of FaceBeautyDataFactory.faceBeauty does not redirect
     * writes.
     */
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        beauty.setSharpenIntensity(val);

    }

    public SetSharpenParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
