package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field s, then passes the same value to e under "tooth_whiten".
 */
public final class ToothWhitenSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public ToothWhitenSetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.s = d;
        this.bean.e("tooth_whiten", d);
    }
}
