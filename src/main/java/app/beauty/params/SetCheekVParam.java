package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetCheekVParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field y is written before e() so GetCheekVParam returns the value just sent.
        beauty.y = val;
        beauty.e("cheek_v", val);

    }

    public SetCheekVParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
