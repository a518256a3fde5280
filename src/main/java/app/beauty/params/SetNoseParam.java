package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetNoseParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field G is written alongside e() so a getter reading G stays in step.
        beauty.G = val;
        beauty.e("intensity_nose", val);

    }

    public SetNoseParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
