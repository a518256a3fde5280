package app.net;

import android.util.Log;

/**
 * Error log of the bundle download client.
 */
public final class NetLogger {
    public static final String TAG = "HttpClient";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e.getMessage()), e);
    }
}
