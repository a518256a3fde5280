// Stand-in for FaceUnity's com.faceunity.core.model.prop.bigHead.BigHead (not the vendor's code):
// a big-head prop.
package com.faceunity.core.model.prop.bigHead;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class BigHead extends Prop {
    public BigHead(FUBundleData controlBundle) {
        super(controlBundle);
    }
}
