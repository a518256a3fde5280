package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetEyeSpaceParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field J, the one SetEyeSpaceParam writes before its e() call.
        return beauty.J;
    }

    public GetEyeSpaceParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
