package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetSmileParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field N, the one SetSmileParam writes before its e() call.
        return beauty.N;
    }

    public GetSmileParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
