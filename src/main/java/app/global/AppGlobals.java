package app.global;

import android.content.Context;

import app.media2.locale.LocaleProvider;
import app.net2.ResultCallback2;

/**
 * Process-wide static fields; each stays null until something assigns it.
 */
public class AppGlobals {
    public static Context context;
    public static String appTag;
    public static LocaleProvider logger;

    public static String token;

    /**
     * The observers use wrapped or list parsing only when this field is non-null.
     */
    public static Class loginActivity;

    public static String channel;

    public static ResultCallback2 callback;


}
