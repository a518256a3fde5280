package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns field q of the bean unchanged. It does no scaling or range check.
 */
public final class ParamGetterQ implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a bean;

    public ParamGetterQ(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        return this.bean.q;
    }
}
