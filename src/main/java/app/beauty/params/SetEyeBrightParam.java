package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetEyeBrightParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field r is written alongside e() so a getter reading r stays in step.
        beauty.r = val;
        beauty.e("eye_bright", val);

    }

    public SetEyeBrightParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
