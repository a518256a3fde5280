package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Writes field D, then passes the same value to e under "eye_enlarging".
 */
public final class EyeEnlargingSetter implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a bean;

    public EyeEnlargingSetter(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final void setValue(double d) {
        this.bean.D = d;
        this.bean.e("eye_enlarging", d);
    }
}
