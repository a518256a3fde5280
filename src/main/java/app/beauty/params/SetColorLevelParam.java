/*
 * Writes a value unchanged into one FaceBeauty bean's color intensity through the factory's setter
 * interface.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetColorLevelParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    /**
     * Fixed here; a later replacement of FaceBeautyDataFactory.faceBeauty does not redirect
     * writes.
     */
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        beauty.setColorIntensity(val);

    }

    public SetColorLevelParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
