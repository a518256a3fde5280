/*
 * Holds one shared overlay that displays a FloatCallView with the layout and icon named by its
 * public fields. createLayoutParams returns screen-sized params anchored at the start-bottom
 * corner when fullScreen is set, or wrap-content params at the top end otherwise. createView
 * always sizes its view to the full screen, whatever fullScreen holds.
 */
package app.ui.overlay.block;

import android.Manifest;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.call.floating.FloatCallView;
import app.global.AppGlobals;
import app.media2.DisplayUtils;
import app.ui.overlay.BaseFloatView;
import app.ui.overlay.BaseOverlay;

import net.mirinor.R;
import net.mirinor.common.bean.dto.InvitationCallBean;

public class PermissionOverlay extends BaseOverlay {

    public int layoutResId = R.layout.float_call_view;
    public int iconResId = R.drawable.ic_chat_activity;
    public String[] permissions = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Selects the branch taken in createLayoutParams. createView does not read it.
     */
    public boolean fullScreen = true;

    private PermissionOverlay() {
        new InvitationCallBean();
    }

    /**
     * Both holder fields refer to the outer class's static instance, so every access path yields
     * the same object.
     */
    public static class InstanceHolder {
        public static final PermissionOverlay INSTANCE = PermissionOverlay.instance;
        public static final PermissionOverlay instance = INSTANCE;
    }

    // The other name callers use for the one instance.
    public static final PermissionOverlay instance = new PermissionOverlay();

    /**
     * Builds the view with the global application context, sizes it to the full screen width and
     * height anchored at the start-bottom corner, then applies iconResId.
     */
    @Override
    public BaseFloatView createView(ViewGroup.LayoutParams layoutParams) {
        FloatCallView view = new FloatCallView(AppGlobals.context, layoutResId);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DisplayUtils.getScreenWidth(AppGlobals.context), DisplayUtils.getScreenHeight(AppGlobals.context));
        params.gravity = Gravity.START | Gravity.BOTTOM;
        view.setLayoutParams(params);
        view.setmImageIcon(iconResId);
        return view;
    }

    @Override
    public FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params;
        // In the windowed branch, setMargins takes pixels, giving 180 px from the top and 30 px
        // from the end. The left and bottom margins keep their existing values.
        if(fullScreen) {
            params = new FrameLayout.LayoutParams(DisplayUtils.getScreenWidth(AppGlobals.context), DisplayUtils.getScreenHeight(AppGlobals.context));
            params.gravity = Gravity.START | Gravity.BOTTOM;
        }else{
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END | Gravity.TOP;
            params.setMargins(
                    params.leftMargin, 180,
                    30, params.bottomMargin);
        }
        return params;
    }

    /**
     * Runs the base initialization and returns this same instance, so a caller can chain further
     * calls.
     */
    @Override
    public BaseOverlay initialize() {
        super.initialize();
        return this;
    }
}
