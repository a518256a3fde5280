package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetMouthParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final void setValue(double val) {

        // Field H is written before e() so GetMouthParam returns the value just sent.
        beauty.setMouthIntensity(val);

    }

    public SetMouthParam( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
