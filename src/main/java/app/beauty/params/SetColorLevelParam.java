package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetColorLevelParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        // Field o is written alongside e() so a getter reading o stays in step.
        beauty.setColorIntensity(val);

    }

    public SetColorLevelParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
