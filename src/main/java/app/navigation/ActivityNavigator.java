/*
 * Every startActivity overload and alias ends in the three-argument startActivity. That method
 * picks a starting context, builds an explicit Intent, copies the extras and starts it. The class
 * also hands banner links to UrlRouter and converts dp to pixels using the application's display
 * metrics. The static instance field is only a holder; no method here reads it.
 */
package app.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.analytics2.EventTracker;
import app.global.AppGlobals;
import app.media.ActivityStack;
import app.router.UrlRouter;

import net.mirinor.common.bean.result.BannerRt;

/**
 * Opens activities (with optional extras) and holds small view helpers. Without a context the
 * activity on top of the stack starts the new one, else the application context in a new task.
 */
public class ActivityNavigator {
    /**
     * The event tracker slot AnalyticsHolder fills.
     */
    public static EventTracker instance;

    public static void startActivity(Context context, Class<?> cls, Bundle extras) {
        Context from = context;
        // Fallback order is the given context, then the top activity on the stack, then the
        // application context. So a null context while an activity is open starts from that
        // activity and stays in its task.
        if (from == null) {
            from = ActivityStack.getInstance().getTopActivity();
        }
        if (from == null) {
            from = AppGlobals.context;
        }
        Intent intent = new Intent(from, cls);
        if (extras != null) {
            // A null bundle just means the intent carries no extras.
            intent.putExtras(extras);
        }
        // A non-Activity context has no task to join, so Android needs FLAG_ACTIVITY_NEW_TASK;
        // without it, startActivity from such a context throws.
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    public static void startActivity(Class<?> cls) {
        startActivity(null, cls, null);
    }

    public static void startActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void startActivity(Class<?> cls, Bundle extras) {
        startActivity(null, cls, extras);
    }

    // Other names the callers use for startActivity.

    public static void open(Class<?> cls) {
        startActivity(null, cls, null);
    }

    public static void openActivity(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void navigate(Class<?> cls) {
        startActivity(null, cls, null);
    }

    public static void navigate(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public static void navigateTo(Class<?> cls, Bundle extras) {
        startActivity(null, cls, extras);
    }

    public static void navigateTo(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public static void navigateWithBundle(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public static void start(Context context, Class<?> cls) {
        startActivity(context, cls, null);
    }

    public static void start(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public static void startWithExtras(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public static void openWithExtras(Context context, Class<?> cls, Bundle extras) {
        startActivity(context, cls, extras);
    }

    public static void startActivityFrom(Activity activity, Class<?> cls, Bundle extras) {
        startActivity(activity, cls, extras);
    }

    /**
     * A banner's link is the JSON route description UrlRouter reads.
     */
    public static void openBanner(Context context, BannerRt banner) {
        // The link goes to UrlRouter as it is; a null banner throws NullPointerException here.
        UrlRouter.openUrl(context, banner.getLinkUrl(), null);
    }

    public static float dpToPx(float dp) {
        // applyDimension multiplies dp by the density of the metrics, for example 16 dp at density
        // 2.75 gives 44.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                AppGlobals.context.getResources().getDisplayMetrics());
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel, so 10.4
        // gives 10 and 10.6 gives 11. For negative values the cast truncates toward zero after the
        // shift, so -10.6 gives -10.
        return (int) (dpToPx(dp) + 0.5f);
    }

    public static View inflateLayout(int layoutId, ViewGroup parent, boolean attachToRoot) {
        // parent supplies both the inflater's context and the layout params, so it must not be
        // null. With attachToRoot true, the call returns parent rather than the new view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, attachToRoot);
    }
}
