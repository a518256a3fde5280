package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetEyeSpaceParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field J is written before e() so GetEyeSpaceParam returns the value just sent.
        beauty.J = val;
        beauty.e("intensity_eye_space", val);

    }

    public SetEyeSpaceParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
