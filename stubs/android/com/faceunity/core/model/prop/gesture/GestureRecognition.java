// Stand-in for FaceUnity's com.faceunity.core.model.prop.gesture.GestureRecognition (not the vendor's code):
// a gesture-recognition prop.
package com.faceunity.core.model.prop.gesture;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class GestureRecognition extends Prop {
    public GestureRecognition(FUBundleData controlBundle) {
        super(controlBundle);
    }
}
