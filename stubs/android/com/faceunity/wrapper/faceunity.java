// Stand-in for FaceUnity's native wrapper com.faceunity.wrapper.faceunity (not the vendor's code;
// only the members this app calls). There is no native library here, and the stand-in holds no
// vendor key material, so it can verify no licence: fuSetup refuses every one and returns 0, as the
// real library does for a licence it does not accept, and the library never counts as set up.
package com.faceunity.wrapper;

public class faceunity {
    private static volatile int logLevel;

    public static void fuSetLogLevel(int level) {
        logLevel = level;
    }

    public static int fuIsLibraryInit() {
        return 0;
    }

    public static int fuSetup(byte[] v3data, byte[] authdata) {
        return 0;
    }

    public static String fuGetVersion() {
        return "stand-in (no native library)";
    }
}
