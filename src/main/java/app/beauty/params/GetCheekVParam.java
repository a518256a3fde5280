package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetCheekVParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field y, the one SetCheekVParam writes before its e() call.
        return beauty.y;
    }

    public GetCheekVParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
