package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetEyeCircleParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field O, the one SetEyeCircleParam writes before its e() call.
        return beauty.O;
    }

    public GetEyeCircleParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
