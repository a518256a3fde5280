package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field M, then passes the same value to e under "intensity_philtrum".
 */
public final class PhiltrumIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public PhiltrumIntensitySetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // M is the field PhiltrumIntensityGetter reads back.
        this.bean.M = d;
        this.bean.e("intensity_philtrum", d);
    }
}
