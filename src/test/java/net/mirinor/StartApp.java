/*
 * Walks the app from LaunchActivity through each activity it starts, up to ten screens, drawing
 * each one into a numbered PNG and printing the path taken. It then checks that the walk ends on
 * the login screen with the Facebook and Google buttons and both policy links laid out and
 * visible. Native graphics mode and the fixed size qualifiers give real pixels at a 360x760 dp
 * xhdpi screen.
 */
package net.mirinor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.mirinor.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the local server runs, the app starts with its address, LaunchActivity opens,
 * each activity the app starts is followed, and every screen reached is drawn to
 * android-app/target/screens/NN-ActivityName.png. Run with
 * {@code mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestApp.class, qualifiers = "w360dp-h760dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestBase {
    /**
     * Includes the launch screen as number 0, so the loop draws at most screens 1 to 9.
     */
    private static final int MAX_SCREENS = 10;

    @Test
    public void start() throws Exception {
        // Screens are written under the directory named by the mirinor.top system property, or
        // under ".." when it is unset.
        File screens = new File(System.getProperty("mirinor.top", ".."), "android-app/target/screens");
        screens.mkdirs();
        List<String> path = new ArrayList<>();

        Activity current = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // A condition that is never true turns waitUntil into a 300 ms pause, letting posted work
        // run before drawing.
        waitUntil(() -> false, 300);
        // %02d pads the index, so the files sort in order, e.g. 00-LaunchActivity.png.
        draw(current, new File(screens, String.format("%02d-%s.png", 0, current.getClass().getSimpleName())));
        path.add(current.getClass().getSimpleName());

        for (int n = 1; n < MAX_SCREENS; n++) {
            Intent next = nextStartedActivity(3000);
            // No new activity within 3000 ms ends the walk.
            if (next == null) {
                break;
            }
            // Each started screen is built from its own intent, so its extras apply.
            current = Robolectric.buildActivity(activityClass(next), next).setup().get();
            waitUntil(() -> false, 300);
            draw(current, new File(screens, String.format("%02d-%s.png", n, current.getClass().getSimpleName())));
            path.add(current.getClass().getSimpleName());
        }
        System.out.println("StartApp: " + String.join(" -> ", path) + " (screens in " + screens + ")");

        // Checks the last screen built; if the walk stopped at the limit, this is the tenth
        // screen.
        assertEquals(LoginActivity.class, current.getClass());
        View root = current.getWindow().getDecorView();
        assertShown(root.findViewById(net.mirinor.R.id.cl_fb_login), "Facebook button");
        assertShown(root.findViewById(net.mirinor.R.id.tvGoogle), "Google button");
        // Links with no id of their own are found by their string resource text.
        assertShown(withText(root, current.getString(net.mirinor.R.string.disclaimer)), "privacy link");
        assertShown(withText(root, current.getString(net.mirinor.R.string.terms)), "terms link");
    }

    /** Lays the window out at the screen's size and draws it into a PNG. */
    static void draw(Activity activity, File png) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // EXACTLY specs force the window to the full screen size, and layout() must run before
        // draw() so views have bounds.
        decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Null is checked first so the failure names the missing control; a zero width or height means
     * the view was never laid out.
     */
    private static void assertShown(View view, String what) {
        assertTrue(what + " is missing", view != null);
        assertTrue(what + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the string, or null;
     * contentEquals also matches styled text.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
