/*
 * Writes a value unchanged into one FaceBeauty bean's lower-jaw intensity, the field
 * GetLowerJawParam reads.
 */
package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetLowerJawParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    /**
     * Fixed here; a later replacement of FaceBeautyDataFactory.faceBeauty does not redirect
     * writes.
     */
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        beauty.setLowerJawIntensity(val);

    }

    public SetLowerJawParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
