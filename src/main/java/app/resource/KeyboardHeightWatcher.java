/*
 * Measures the soft keyboard height with an invisible popup window. The popup is zero wide and
 * full height in adjust-resize mode, so the keyboard shrinks it. Each layout pass reports how far
 * its visible bottom edge has dropped below the largest bottom seen. Call show() after
 * construction and set heightListener to receive the heights.
 */
package app.resource;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;

// 键盘高度监听
public class KeyboardHeightWatcher extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    public HeightListener heightListener;

    // 宿主Activity
    public Activity activity;
    public View contentView;
    public int maxHeight;

    public interface HeightListener {
        void onHeightChanged(int height);
    }

    public KeyboardHeightWatcher(Activity activity) {
        super(activity);

        this.activity = activity;

        setContentView(contentView = new View(activity));
        // The popup's own view is observed, so its layout passes drive onGlobalLayout.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));

        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    public KeyboardHeightWatcher show() {
        if (!isShowing()) {
            View decor = activity.getWindow().getDecorView();
            // Showing is posted to the decor view's queue instead of being done immediately.
            decor.post(new Runnable() {
                @Override
                public void run() {
                    showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
        return KeyboardHeightWatcher.this;
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        int bottom = r.bottom;

        // maxHeight starts at 0, so the first pass sets the baseline; e.g. bottom 2000 with no
        // keyboard, then 1200 with it, reports 800.
        if (bottom > maxHeight) {
            maxHeight = bottom;
        }

        int height = maxHeight - bottom;
        if (heightListener != null) {
            heightListener.onHeightChanged(height);
        }
    }

}
