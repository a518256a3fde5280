// Stand-in for FaceUnity's com.faceunity.core.faceunity.FURenderManager (not the vendor's code; only
// the members this app calls). registerFURender hands the licence to faceunity.fuSetup and reports
// the outcome to the callback: the stand-in library accepts no licence (see wrapper/faceunity), so the
// callback always gets onFail(10000, "setup failed"); rendering then passes frames through unchanged.
package com.faceunity.core.faceunity;

import android.content.Context;

import com.faceunity.core.callback.OperateCallback;
import com.faceunity.core.utils.FULogger;
import com.faceunity.wrapper.faceunity;

public final class FURenderManager {
    private static final String TAG = "KIT_SDKController";

    private FURenderManager() {
    }

    public static void setKitDebug(FULogger.LogLevel level) {
        FULogger.setLogLevel(level);
    }

    public static void setCoreDebug(FULogger.LogLevel level) {
        faceunity.fuSetLogLevel(level.ordinal());
    }

    public static void registerFURender(Context ctx, byte[] auth, OperateCallback callback) {
        if (faceunity.fuIsLibraryInit() == 1) {
            callback.onSuccess(200, "setup");
            return;
        }
        int result = faceunity.fuSetup(new byte[0], auth);
        FULogger.i(TAG, "fuSetup isStep:" + result);
        if (result == 0) {
            callback.onFail(10000, "setup failed");
        } else {
            callback.onSuccess(200, "setup success");
        }
    }

    static boolean isSetUp() {
        return faceunity.fuIsLibraryInit() == 1;
    }
}
