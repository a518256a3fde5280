package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetCheekNarrowParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field z, the one SetCheekNarrowParam writes before its e() call.
        return beauty.z;
    }

    public GetCheekNarrowParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
