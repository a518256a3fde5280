package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field F, then passes the same value to e under "intensity_forehead".
 */
public final class ForeheadIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public ForeheadIntensitySetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.F = d;
        this.bean.e("intensity_forehead", d);
    }
}
