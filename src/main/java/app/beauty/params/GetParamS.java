package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetParamS implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Reads field s from the wrapped bean on every call, without caching it.
        return beauty.s;
    }

    public GetParamS( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
