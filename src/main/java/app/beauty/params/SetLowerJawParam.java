package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetLowerJawParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field C is written before e() so GetLowerJawParam returns the value just sent.
        beauty.C = val;
        beauty.e("intensity_lower_jaw", val);

    }

    public SetLowerJawParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
