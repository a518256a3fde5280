// Stand-in for FaceUnity's com.faceunity.core.model.prop.faceWarp.FaceWarp (not the vendor's code):
// a face-warp prop.
package com.faceunity.core.model.prop.faceWarp;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class FaceWarp extends Prop {
    public FaceWarp(FUBundleData controlBundle) {
        super(controlBundle);
    }
}
