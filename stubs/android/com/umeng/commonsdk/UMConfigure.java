// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (not the vendor's code): initialisation of the
// Umeng stand-in; it only remembers that it ran (MobclickAgent records events either way).
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile boolean initialized;
    private static volatile boolean logEnabled;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static boolean getInitStatus() {
        return initialized;
    }

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }
}
