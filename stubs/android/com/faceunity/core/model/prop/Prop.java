// Stand-in for FaceUnity's com.faceunity.core.model.prop.Prop (not the vendor's code): an effect prop
// made from a bundle.
package com.faceunity.core.model.prop;

import com.faceunity.core.entity.FUBundleData;

public abstract class Prop {
    private final FUBundleData controlBundle;

    protected Prop(FUBundleData controlBundle) {
        this.controlBundle = controlBundle;
    }

    public FUBundleData getControlBundle() {
        return controlBundle;
    }
}
