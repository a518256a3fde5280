// Stand-in for RongCloud IMLib 5.x io.rong.common.RLog (debug log to android.util.Log).
package io.rong.common;

import android.util.Log;

public class RLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
