// Stand-in for FaceUnity's com.faceunity.core.utils.FULogger (not the vendor's code; only the members
// this app calls): the SDK's log, written to android.util.Log at or above the kit log level.
package com.faceunity.core.utils;

import android.util.Log;

public final class FULogger {
    public enum LogLevel {
        TRACE, DEBUG, INFO, WARN, ERROR, OFF
    }

    private static volatile LogLevel logLevel = LogLevel.OFF;

    private FULogger() {
    }

    public static void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static LogLevel getLogLevel() {
        return logLevel;
    }

    public static void d(String tag, String msg) {
        if (logLevel.ordinal() <= LogLevel.DEBUG.ordinal()) {
            Log.d(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (logLevel.ordinal() <= LogLevel.INFO.ordinal()) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (logLevel.ordinal() <= LogLevel.ERROR.ordinal()) {
            Log.e(tag, msg);
        }
    }
}
