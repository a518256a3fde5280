/*
 * Screen-measurement and window-styling helpers, plus a lazily built video proxy cache. Pixel
 * conversions and size queries all read DisplayMetrics from the default display through
 * getDisplayMetrics2. Status-bar styling below Android M falls back to vendor-specific reflection.
 * The video cache is held in a static field and reused once created.
 */
package app.media2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.util2.AppUtils;
import app.global.AppGlobals;

import com.danikula.videocache.HttpProxyCacheServer;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class DisplayUtils {

    /**
     * Stays null until getVideoCache succeeds with a valid token.
     */
    public static HttpProxyCacheServer httpCache;

    /**
     * Rounds half away from zero by adding ±0.5 before the int cast truncates. For example, 10dp
     * at density 2.0 gives 20.5 → 20, and -10dp gives -20.5 → -20. 0dp takes the -0.5 branch and
     * yields 0.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = getDisplayMetrics2(context).density;
        return (int) ((dpValue > 0.0f ? 1 : -1) * 0.5f + scale * dpValue);
    }

    /**
     * Builds fresh metrics on each call, so the result reflects the default display's current size
     * and orientation.
     */
    public static DisplayMetrics getDisplayMetrics2(Context context) {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Display display = manager.getDefaultDisplay();
        display.getMetrics(displayMetrics);
        return displayMetrics;
    }

    public static HttpProxyCacheServer getVideoCache() {
        // Returns null while AppGlobals.token is not a valid string. Once built, the server keeps
        // the directory derived from the token at that moment, even if the token later changes.
        if (httpCache == null && AppUtils.isValidString(AppGlobals.token)) {
            Context context = AppGlobals.context;
            httpCache = new HttpProxyCacheServer.Builder(context)
                    .cacheDirectory(AppUtils.createParentDir(AppGlobals.token))
                    .build();
        }

        return httpCache;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics2(context).heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics2(context).widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        try {
            // Reads the framework's internal status_bar_height resource id by reflection and
            // resolves it to pixels for the current density.
            Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
            Object obj = dimenClass.newInstance();
            Field field = dimenClass.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            return context.getResources().getDimensionPixelSize(x);
        } catch (Exception e) {
            e.printStackTrace();
            // Falls back to a table keyed by exact density: 2.0 → 50, 1.5 → 38, 1.0 → 25, 0.75 →
            // 19. Any other density, such as 3.0, returns -1, so callers must handle a negative
            // height.
            float dens = context.getResources().getDisplayMetrics().density;
            if (dens == 2.0f) {
                return 50;
            }
            if (dens == 1.5f) {
                return 38;
            }
            if (dens == 1.0f) {
                return 25;
            }
            if (dens == 0.75) {
                return 19;
            }
            return -1;
        }
    }

    public static boolean isLongScreen(Context context) {

        try {
            int screenWidth = getDisplayMetrics2(context).widthPixels;
            int screenHeight = getDisplayMetrics2(context).heightPixels;
            // Requires at least 720px of width and a height/width ratio of at least 1.8. For
            // example, 1080x1920 gives 1.78 and returns false, while 1080x2160 gives 2.0 and
            // returns true. Both values follow the current orientation, so landscape gives false
            // unless the width-based condition happens to hold.
            if (screenWidth >= 720 && 1.0f * screenHeight / screenWidth >= 1.8f) {
                return true;
            } else {
                return false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void setStatusBarStyle(Activity act, boolean dark) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            Window window = act.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            act.getWindow().setStatusBarColor(Color.TRANSPARENT);
            // These calls replace the visibility flags set above rather than adding to them.
            // dark=true sets LIGHT_STATUS_BAR, which draws dark icons on the transparent bar.
            if (dark) {
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        } else if (AppUtils.hasSmartBar() || AppUtils.isMiui() || "Meizu".equals(Build.MANUFACTURER)) {

            // Below Android M, this branch runs only on devices reported as having a smart bar,
            // running MIUI, or made by Meizu; other older devices are left unchanged.
            Window window = act.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            act.getWindow().setStatusBarColor(Color.TRANSPARENT);

            if (AppUtils.hasSmartBar() || "Meizu".equals(Build.MANUFACTURER)) {
                try {
                    Window w = act.getWindow();
                    WindowManager.LayoutParams lp = w.getAttributes();
                    // Meizu exposes the dark-icon bit and its flag word as hidden LayoutParams
                    // fields. The bit is ORed in or masked out, and the attributes are reapplied
                    // so the window picks up the change. A missing field lands in the catch and
                    // leaves the window as it was.
                    Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                    Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                    darkFlag.setAccessible(true);
                    meizuFlags.setAccessible(true);
                    int bit = darkFlag.getInt(null);
                    int value = meizuFlags.getInt(lp);
                    if (dark) {
                        value |= bit;
                    } else {
                        value &= ~bit;
                    }
                    meizuFlags.setInt(lp, value);
                    w.setAttributes(lp);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {

                Window window2 = act.getWindow();

                try {

                    Class clazz = act.getWindow().getClass();
                    Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                    Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                    // setExtraFlags takes (value, mask) and updates only the bits in the mask, so
                    // passing the flag as the value sets it and passing 0 clears it.
                    int darkModeFlag = field.getInt(layoutParams);
                    Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                    if (dark) {
                        extraFlagField.invoke(window2, darkModeFlag, darkModeFlag); //状态栏透明且黑色字体

                    } else {
                        extraFlagField.invoke(window2, 0, darkModeFlag);  //清除黑色字体
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * scaledDensity includes the user's font-size setting. Rounds to nearest for non-negative
     * input: 14sp at scaledDensity 2.75 gives 38.5 + 0.5 = 39.0 → 39.
     */
    public static int sp2px(Context context, float spValue) {
        final float fontScale = getDisplayMetrics2(context).scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
