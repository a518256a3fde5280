package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetLowerJawParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field C, the one SetLowerJawParam writes before its e() call.
        return beauty.C;
    }

    public GetLowerJawParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
