package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetMouthParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field H, the one SetMouthParam writes before its e() call.
        return beauty.H;
    }

    public GetMouthParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
