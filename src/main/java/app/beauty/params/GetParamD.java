package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetParamD implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Reads field D from the wrapped bean on every call, without caching it.
        return beauty.D;
    }

    public GetParamD( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
