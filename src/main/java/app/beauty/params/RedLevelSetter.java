package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field p, then passes the same value to e under "red_level".
 */
public final class RedLevelSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public RedLevelSetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.p = d;
        this.bean.e("red_level", d);
    }
}
