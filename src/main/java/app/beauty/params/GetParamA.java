package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class GetParamA implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final com.faceunity.core.model.facebeauty.FaceBeauty beauty;

    @Override
    public final double getValue() {
        // Reads the value from the wrapped bean on every call, without caching it.
        return beauty.getCheekSmallIntensity();
    }

    public GetParamA( com.faceunity.core.model.facebeauty.FaceBeauty beauty) {
        super();
        this.beauty = beauty;
    }
}
