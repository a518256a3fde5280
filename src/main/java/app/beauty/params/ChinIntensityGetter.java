package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns field E, which is the value ChinIntensitySetter last wrote.
 */
public final class ChinIntensityGetter implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a bean;

    public ChinIntensityGetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        return this.bean.E;
    }
}
