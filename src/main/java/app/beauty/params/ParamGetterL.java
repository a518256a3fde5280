package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns field L of the bean unchanged. It does no scaling or range check.
 */
public final class ParamGetterL implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a bean;

    public ParamGetterL(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        return this.bean.L;
    }
}
