// Stand-in for FaceUnity UI's com.faceunity.ui.utils.DecimalUtils (not the vendor's code; only the
// members this app calls).
package com.faceunity.ui.utils;

public final class DecimalUtils {
    private DecimalUtils() {
    }

    public static boolean doubleEquals(double a, double b) {
        return Math.abs(a - b) < 1e-4;
    }
}
