package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetNasolabialFoldsParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field u is written before e() so GetNasolabialFoldsParam returns the value just sent,
        // though the key names "strength".
        beauty.u = val;
        beauty.e("remove_nasolabial_folds_strength", val);

    }

    public SetNasolabialFoldsParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
