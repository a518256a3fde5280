package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns field I, which is the value CanthusIntensitySetter last wrote.
 */
public final class CanthusIntensityGetter implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a bean;

    public CanthusIntensityGetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        return this.bean.I;
    }
}
