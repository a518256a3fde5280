// Stand-in for FaceUnity's com.faceunity.core.model.prop.arMask.ARMask (not the vendor's code):
// an AR mask prop.
package com.faceunity.core.model.prop.arMask;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class ARMask extends Prop {
    public ARMask(FUBundleData controlBundle) {
        super(controlBundle);
    }
}
