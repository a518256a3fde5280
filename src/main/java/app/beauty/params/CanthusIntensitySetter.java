package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field I, then passes the same value to e under "intensity_canthus".
 */
public final class CanthusIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public CanthusIntensitySetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.I = d;
        this.bean.e("intensity_canthus", d);
    }
}
