/*
 * Restores the full call view when the small floating panel is tapped, but only after
 * ShowFloatTalkClickListener has set the host's isShowing flag; otherwise the tap does nothing.
 */
package app.call.floating;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SmallTalkClickListener implements View.OnClickListener {
    public final FloatCallView host;

    @Override
    public final void onClick(android.view.View it) {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        Intrinsics.stringPlus("=== clSmallTalkingRoot setOnClickListener ", host.isShowing);
        if (host.isShowing) {
            host.showFloatView();
        }

    }

    public SmallTalkClickListener(FloatCallView host) {
        this.host = host;
    }
}
