package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetNasolabialFoldsParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        // Field u is written before e() so GetNasolabialFoldsParam returns the value just sent,
        // though the key names "strength".
        beauty.setRemoveLawPatternIntensity(val);

    }

    public SetNasolabialFoldsParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
