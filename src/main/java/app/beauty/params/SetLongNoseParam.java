package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetLongNoseParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field L is written alongside e() so a getter reading L stays in step.
        beauty.L = val;
        beauty.e("intensity_long_nose", val);

    }

    public SetLongNoseParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
