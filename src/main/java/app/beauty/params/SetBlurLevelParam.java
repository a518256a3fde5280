package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetBlurLevelParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field n_3 is written alongside e() so a getter reading n_3 stays in step.
        beauty.n_3 = val;
        beauty.e("blur_level", val);

    }

    public SetBlurLevelParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
