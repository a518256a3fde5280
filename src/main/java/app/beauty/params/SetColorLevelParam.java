package app.beauty.params;

import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class SetColorLevelParam implements FaceBeautyDataFactory.FaceBeautySetParamInterface {
    public final i.m.a.k.g.a beauty;

    @Override
    public final void setValue(double val) {

        // Field o is written alongside e() so a getter reading o stays in step.
        beauty.o = val;
        beauty.e("color_level", val);

    }

    public SetColorLevelParam( i.m.a.k.g.a beauty) {
        super();
        this.beauty = beauty;
    }
}
