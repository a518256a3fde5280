package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetEyeCircleParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field O is written before e() so GetEyeCircleParam returns the value just sent.
        beauty.O = val;
        beauty.e("intensity_eye_circle", val);

    }

    public SetEyeCircleParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
