/*
 * Resolves app directory paths once and shares them through a lazily created singleton. The
 * constructor also stores the given context in a static field.
 */
package app.media2;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

public class AppDirectories {
    public static Context appContext;

    public static AppDirectories instance;

    public final String cacheDir;
    public String appExternalDir;

    public AppDirectories(Context appContext) {
        AppDirectories.appContext = appContext;

        // On API levels above 23, cacheDir ends with "/"; at 23 and below it does not, so callers
        // joining file names must handle both forms. It points at the internal files directory.
        final int version = android.os.Build.VERSION.SDK_INT;
        AppDirectories.appContext.getCacheDir().getAbsolutePath();
        if (version > 23) {
            cacheDir = AppDirectories.appContext.getFilesDir().getAbsolutePath() + "/";
        } else {
            cacheDir = AppDirectories.appContext.getFilesDir().getAbsolutePath();
        }

        appExternalDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + AppDirectories.appContext.getPackageName();
    }

    /**
     * Only the first call's context is used. Later calls return the existing instance and ignore
     * their argument.
     */
    public static AppDirectories getInstance(final Context appContext) {
        if (instance == null) {
            instance = new AppDirectories(appContext);
        }
        return instance;
    }

    public static Boolean checkExternalAble() {
        final String state = Environment.getExternalStorageState();
        // Read-only media counts as available, so true does not imply the storage is writable.
        return (state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY));
    }
}
