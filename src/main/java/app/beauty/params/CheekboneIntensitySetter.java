package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field B, which CheekboneIntensityGetter reads back, then passes it to e under
 * "intensity_cheekbones".
 */
public final class CheekboneIntensitySetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public CheekboneIntensitySetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.B = d;
        this.bean.e("intensity_cheekbones", d);
    }
}
