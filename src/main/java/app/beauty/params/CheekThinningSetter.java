package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field x, then passes the same value to e under "cheek_thinning".
 */
public final class CheekThinningSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public CheekThinningSetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.x = d;
        this.bean.e("cheek_thinning", d);
    }
}
