// Stand-in for FaceUnity's com.faceunity.core.faceunity.FURenderKit (not the vendor's code; only the
// members this app calls): holds the beauty settings and props to render with. The stand-in renderer
// applies none of them: frames pass through unchanged.
package com.faceunity.core.faceunity;

import com.faceunity.core.model.facebeauty.FaceBeauty;
import com.faceunity.core.model.prop.PropContainer;

public final class FURenderKit {
    private static final FURenderKit INSTANCE = new FURenderKit();

    private final PropContainer propContainer = new PropContainer();
    private volatile FaceBeauty faceBeauty;

    private FURenderKit() {
    }

    public static FURenderKit getInstance() {
        return INSTANCE;
    }

    public FaceBeauty getFaceBeauty() {
        return faceBeauty;
    }

    public void setFaceBeauty(FaceBeauty faceBeauty) {
        this.faceBeauty = faceBeauty;
    }

    public PropContainer getPropContainer() {
        return propContainer;
    }

    public void release() {
        faceBeauty = null;
        propContainer.removeAllProp();
    }
}
