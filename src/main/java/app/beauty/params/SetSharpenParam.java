package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetSharpenParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field q is cached next to the "sharpen" value passed to e().
        beauty.q = val;
        beauty.e("sharpen", val);

    }

    public SetSharpenParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
