package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field t, then passes the same value to e under "remove_pouch_strength".
 */
public final class PouchStrengthSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public PouchStrengthSetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.t = d;
        this.bean.e("remove_pouch_strength", d);
    }
}
