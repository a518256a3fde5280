/*
 * Keeps a single Toast and reuses it by setting new text and duration on it. Every public show
 * method passes into the private showText. showText drops empty text, moves to the main thread if
 * needed, and asks shouldShow before displaying.
 */
package app.media2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import app.global.AppGlobals;

/**
 * One shared Toast on the application context, shown on the main thread. The same text is not
 * shown again while it is still on screen (shouldShow).
 */
public class ToastUtils {
    private static final long REPEAT_INTERVAL = 2000L;
    private static ToastUtils instance;

    public Toast toast;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String lastText;
    private long lastTime;

    public static synchronized ToastUtils getInstance() {
        if (instance == null) {
            instance = new ToastUtils();
        }
        return instance;
    }

    /**
     * False for the text last shown less than REPEAT_INTERVAL ago; otherwise records it and
     * returns true.
     */
    public boolean shouldShow(String text) {
        long now = System.currentTimeMillis();
        // Only identical text within 2000 ms is suppressed. For example, "Saved" at t=0 shows, at
        // t=1500 it is dropped, and at t=2500 it shows again, because a suppressed call does not
        // move lastTime. Different text passes and becomes the new reference.
        if (TextUtils.equals(text, lastText) && now - lastTime < REPEAT_INTERVAL) {
            return false;
        }
        lastText = text;
        lastTime = now;
        return true;
    }

    private void showText(final CharSequence text, final int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Off the main thread, the same call is reposted to the main looper, so the duplicate
        // check and the toast work run there.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post(() -> showText(text, duration));
            return;
        }
        if (!shouldShow(text.toString())) {
            return;
        }
        if (toast == null) {
            // The first toast is made from the application context and kept in the public field
            // for later calls.
            toast = Toast.makeText(AppGlobals.context, text, duration);
        } else {
            toast.setText(text);
            toast.setDuration(duration);
        }
        toast.show();
    }

    private String text(int resId) {
        // An unknown resource id makes getString throw Resources.NotFoundException.
        return AppGlobals.context.getString(resId);
    }

    public void show(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public void show(int resId) {
        showText(text(resId), Toast.LENGTH_SHORT);
    }

    public void showToast(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public void showToast(int resId) {
        showText(text(resId), Toast.LENGTH_SHORT);
    }

    public void showText(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public void showTextRes(int resId) {
        showText(text(resId), Toast.LENGTH_SHORT);
    }

    public void showRes(int resId) {
        showText(text(resId), Toast.LENGTH_SHORT);
    }

    public void showShort(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }

    public void showLong(String text) {
        // The only entry point that uses LENGTH_LONG; every other show method uses LENGTH_SHORT.
        showText(text, Toast.LENGTH_LONG);
    }

    public void success(String text) {
        showText(text, Toast.LENGTH_SHORT);
    }
}
