package app.global;

import android.app.Activity;
import android.content.Context;

import java.util.List;
import java.util.Locale;

import app.media2.locale.LocaleProvider;
import app.net2.ResultCallback2;

/**
 * Process-wide static fields; each stays null until something assigns it.
 */
public class AppGlobals {
    /**
     * The application context; CONTEXT, appContext and getContext() are other names for it, all
     * set together by BaseApplication.
     */
    public static Context context;
    public static Context CONTEXT;
    public static Context appContext;

    public static Context getContext() {
        return context;
    }

    public static String appTag;
    public static LocaleProvider logger;

    public static String token;

    /**
     * The observers use wrapped or list parsing only when this field is non-null.
     */
    public static Class loginActivity;

    public static String channel;

    public static ResultCallback2 callback;

    /**
     * Locales in the order of the language picker (English, Filipino).
     */
    public static List<Locale> languages;

    public static ActivityDecorator activityDecorator;

    public interface ActivityDecorator {
        void decorate(Activity activity, int requestCode);
    }

}
