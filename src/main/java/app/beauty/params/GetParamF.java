package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetParamF implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final double getValue() {
        // Reads field F from the wrapped bean on every call, without caching it.
        return beauty.F;
    }

    public GetParamF( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
