package net.mirinor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import net.mirinor.server.LocalServer;

import org.robolectric.RuntimeEnvironment;

/**
 * Base of the app tests: one local server per JVM (its address is kept in a system property, so
 * every Robolectric sandbox finds the same server), and waiting on the paused main looper.
 */
public abstract class AppTestBase {
    static final String SERVER_PROPERTY = "mirinor.server.baseUrl";

    /** The server's base URL (with the trailing slash), starting the server on first use. */
    public static synchronized String serverUrl() {
        String url = System.getProperty(SERVER_PROPERTY);
        if (url == null) {
            try {
                url = LocalServer.start(0).baseUrl();
            } catch (IOException e) {
                throw new IllegalStateException("local server did not start", e);
            }
            System.setProperty(SERVER_PROPERTY, url);
        }
        return url;
    }

    /**
     * Each test is a fresh start of the app: the event bus, with the subscribers and sticky events of an
     * earlier test in this JVM, the activity stack and the messaging manager, still logged in as the
     * earlier test's user and holding its call state, are dropped.
     */
    @org.junit.Before
    public void freshProcessState() throws Exception {
        java.lang.reflect.Field bus = org.greenrobot.eventbus.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        app.media.ActivityStack.activities = null;
        if (app.location.RtmInvitationManager.instance != null) app.location.RtmInvitationManager.instance.clearInvitations();
        app.location.RtmInvitationManager.instance = null;
    }

    /** Runs the main looper's due work and sleeps briefly until the condition holds, at most timeoutMs. */
    public static boolean waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The next activity the app started, waiting for it at most timeoutMs; null if none. */
    public static Intent nextStartedActivity(long timeoutMs) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, timeoutMs);
        return next[0];
    }

    /**
     * The next started activity that names a component (sign-in SDK intents name none) other than the
     * login screen, which a request left by an earlier test of this JVM may reopen when it is refused.
     */
    public static Intent nextScreen() {
        Intent next = nextStartedActivity(10000);
        while (next != null && (next.getComponent() == null
                || next.getComponent().getClassName().equals(net.mirinor.ui.login.LoginActivity.class.getName()))) {
            next = nextStartedActivity(10000);
        }
        return next;
    }

    /** The class an intent starts. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** The app's settings file, as SpUtils keeps it. */
    public static android.content.SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sp_config", Context.MODE_PRIVATE);
    }

    /** Signs a user in on the local server (Google type) and answers the session token. */
    public static String serverToken(String googleId, String name) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(serverUrl() + "api/v1/hipo/login?type=1").openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = conn.getOutputStream()) {
            out.write(("googleId=" + googleId + "&name=" + name + "&gender=1").getBytes(StandardCharsets.UTF_8));
        }
        String body;
        try (InputStream in = conn.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        com.google.gson.JsonObject data = com.google.gson.JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data");
        return data.get("token").getAsString();
    }

    /** Starts the app from LaunchActivity and follows the activities it starts until one of this class is up. */
    public static <T extends Activity> T startUntil(Class<T> target) throws ClassNotFoundException {
        Activity current = org.robolectric.Robolectric.buildActivity(LaunchActivity.class).setup().get();
        for (int i = 0; i < 6 && !target.isInstance(current); i++) {
            Intent next = nextStartedActivity(5000);
            if (next == null) {
                break;
            }
            current = org.robolectric.Robolectric.buildActivity(activityClass(next), next).setup().get();
        }
        if (!target.isInstance(current)) {
            throw new AssertionError(target.getSimpleName() + " not reached; stopped on " + current.getClass().getSimpleName());
        }
        return target.cast(current);
    }

    /**
     * Signs in as a real user does: the app starts, the login screen's Google button is clicked, the
     * Google sign-in result comes back; answers the screen the app opens then (the guide for a new account).
     */
    public static Activity signInWithGoogle(String googleId) throws ClassNotFoundException {
        prefs().edit().putString("stub_google_user_id", googleId).putString("stub_google_user_name", "User " + googleId).commit();
        Activity login = startUntil(net.mirinor.ui.login.LoginActivity.class);
        tap(login.findViewById(net.mirinor.R.id.tvGoogle));
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, request.intent);
        Intent next = nextScreen();
        if (next == null) {
            throw new AssertionError("the sign-in opened no screen");
        }
        return org.robolectric.Robolectric.buildActivity(activityClass(next), next).setup().get();
    }

    /**
     * Taps a view as a finger does: brings it into its window if a scrolling parent holds it below or above
     * the visible part (a swipe), then sends a touch down and up at its centre to the window's root, so the
     * tap reaches whatever view shows there. Fails if the view is not shown, has no size, its centre is
     * not visible in the window, or another view over it takes the touch.
     */
    public static void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idle();
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("can't tap " + describe(view) + ": not shown or no size");
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2;
        int y = at[1] + view.getHeight() / 2;
        android.graphics.Rect visible = new android.graphics.Rect();
        android.view.View root = view.getRootView();
        if (!view.getGlobalVisibleRect(visible) || !visible.contains(x, y)
                || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("can't tap " + describe(view) + ": its centre " + x + "," + y
                    + " is outside what shows of it " + visible + " in a window of " + root.getWidth() + "x" + root.getHeight());
        }
        long now = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent down = android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        android.view.MotionEvent up = android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        android.view.View taker = touchTaker(root);
        if (taker != null && taker != view && !isAncestor(taker, view) && !isAncestor(view, taker)) {
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_CANCEL, x, y, 0));
            throw new AssertionError("can't tap " + describe(view) + ": " + describe(taker) + " covers its centre");
        }
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that took the last touch down: the end of the chain of touch targets from the root. */
    private static android.view.View touchTaker(android.view.View root) {
        try {
            java.lang.reflect.Field first = android.view.ViewGroup.class.getDeclaredField("mFirstTouchTarget");
            first.setAccessible(true);
            android.view.View v = root;
            while (v instanceof android.view.ViewGroup) {
                Object target = first.get(v);
                if (target == null) {
                    return v == root ? null : v;
                }
                java.lang.reflect.Field child = target.getClass().getDeclaredField("child");
                child.setAccessible(true);
                v = (android.view.View) child.get(target);
            }
            return v;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isAncestor(android.view.View ancestor, android.view.View view) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static String describe(android.view.View view) {
        String id = view.getId() == android.view.View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + " " + id + (view.getTag() instanceof String ? " " + view.getTag() : "");
    }
}
