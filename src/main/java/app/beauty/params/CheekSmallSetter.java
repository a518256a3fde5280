package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field A, then passes the same value to e under "cheek_small".
 */
public final class CheekSmallSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public CheekSmallSetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.A = d;
        this.bean.e("cheek_small", d);
    }
}
