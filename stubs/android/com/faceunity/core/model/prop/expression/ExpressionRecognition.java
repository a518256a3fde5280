// Stand-in for FaceUnity's com.faceunity.core.model.prop.expression.ExpressionRecognition (not the vendor's code):
// an expression-recognition prop.
package com.faceunity.core.model.prop.expression;

import com.faceunity.core.entity.FUBundleData;
import com.faceunity.core.model.prop.Prop;

public class ExpressionRecognition extends Prop {
    public ExpressionRecognition(FUBundleData controlBundle) {
        super(controlBundle);
    }
}
