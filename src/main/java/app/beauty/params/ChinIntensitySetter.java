package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field E, then passes the same value to e under "intensity_chin".
 */
public final class ChinIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public ChinIntensitySetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        // E is the field ChinIntensityGetter reads back.
        this.bean.E = d;
        this.bean.e("intensity_chin", d);
    }
}
