package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetNasolabialFoldsParam implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Returns field u, the one SetNasolabialFoldsParam writes next to its e() call.
        return beauty.u;
    }

    public GetNasolabialFoldsParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
