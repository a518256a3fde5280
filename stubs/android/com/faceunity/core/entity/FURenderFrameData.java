// Stand-in for FaceUnity's com.faceunity.core.entity.FURenderFrameData (not the vendor's code; only
// the members this app calls): the matrices that go with a rendered frame.
package com.faceunity.core.entity;

public class FURenderFrameData {
    private final float[] texMatrix;
    private final float[] mvpMatrix;

    public FURenderFrameData(float[] texMatrix, float[] mvpMatrix) {
        this.texMatrix = texMatrix;
        this.mvpMatrix = mvpMatrix;
    }

    public float[] getTexMatrix() {
        return texMatrix;
    }

    public float[] getMvpMatrix() {
        return mvpMatrix;
    }
}
