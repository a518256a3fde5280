package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetEyeRotateParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field K, the one SetEyeRotateParam writes before its e() call.
        return beauty.K;
    }

    public GetEyeRotateParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
