/*
 * Writes a value unchanged into one FaceBeauty bean's cheek-V intensity, the field GetCheekVParam
 * reads.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetCheekVParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    /**
     * Fixed here; a later replacement of FaceBeautyDataFactory.faceBeauty does not redirect
     * writes.
     */
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        beauty.setCheekVIntensity(val);

    }

    public SetCheekVParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
