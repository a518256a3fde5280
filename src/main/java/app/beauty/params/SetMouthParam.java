package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetMouthParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field H is written before e() so GetMouthParam returns the value just sent.
        beauty.H = val;
        beauty.e("intensity_mouth", val);

    }

    public SetMouthParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
