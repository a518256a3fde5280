package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetCheekNarrowParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field z is written before e() so GetCheekNarrowParam returns the value just sent.
        beauty.z = val;
        beauty.e("cheek_narrow", val);

    }

    public SetCheekNarrowParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
