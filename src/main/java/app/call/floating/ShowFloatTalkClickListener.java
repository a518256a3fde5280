/*
 * Shrinks the call UI to its small floating form. It posts an UpdateFloatTalkEvent, hides the full
 * voice panel, shows the small talking panel, marks the host as showing and pins the host to the
 * top end of its FrameLayout parent.
 */
package app.call.floating;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.mirinor.common.bean.event.UpdateFloatTalkEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ShowFloatTalkClickListener implements View.OnClickListener {
    public final FloatCallView host;

    @Override
    public final void onClick(android.view.View it) {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        org.greenrobot.eventbus.EventBus.getDefault().post(new UpdateFloatTalkEvent());
        ViewGroup floatCallRoot = host.getClVoiceRootView();
        if (floatCallRoot != null) {
            floatCallRoot.setVisibility(View.GONE);
        }

        ViewGroup floatTalkRoot = host.getClSmallTalkingRoot();
        if (floatTalkRoot != null) {
            floatTalkRoot.setVisibility(View.VISIBLE);
        }

        // SmallTalkClickListener checks this flag before restoring the full view.
        host.isShowing = true;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // Gravity.TOP | Gravity.END
        params.gravity = 8388661;
        // Margins are in pixels: 160 from the top and 60 on the right, while left and bottom keep
        // the new params' defaults.
        params.setMargins(params.leftMargin, 160, 60, params.bottomMargin);
        host.setLayoutParams(params);
    }

    public ShowFloatTalkClickListener(FloatCallView host) {
        this.host = host;
    }
}
