// Stand-in for FaceUnity's com.faceunity.core.utils.GlUtil (not the vendor's code; only the members
// this app calls).
package com.faceunity.core.utils;

public final class GlUtil {
    public static final float[] IDENTITY_MATRIX = {
            1f, 0f, 0f, 0f,
            0f, 1f, 0f, 0f,
            0f, 0f, 1f, 0f,
            0f, 0f, 0f, 1f
    };

    private GlUtil() {
    }
}
