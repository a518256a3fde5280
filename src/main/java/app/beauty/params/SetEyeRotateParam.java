package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetEyeRotateParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field K is written before e() so GetEyeRotateParam returns the value just sent.
        beauty.K = val;
        beauty.e("intensity_eye_rotate", val);

    }

    public SetEyeRotateParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
