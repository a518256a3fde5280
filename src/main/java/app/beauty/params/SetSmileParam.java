package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetSmileParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field N is written before e() so GetSmileParam returns the value just sent.
        beauty.N = val;
        beauty.e("intensity_smile", val);

    }

    public SetSmileParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
