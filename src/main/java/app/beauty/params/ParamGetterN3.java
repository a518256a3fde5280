package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

/**
 * Returns field n_3 of the bean unchanged. It does no scaling or range check.
 */
public final class ParamGetterN3 implements FaceBeautyDataFactory.FaceBeautyGetParamInterface {
    public final i.m.a.k.g.a bean;

    public ParamGetterN3(i.m.a.k.g.a bean) {
        this.bean = bean;
    }

    @Override
    public final double getValue() {
        return this.bean.n_3;
    }
}
