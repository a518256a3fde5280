/*
 * Switches the host from its matching panel to its matched panel. The matching panel becomes
 * INVISIBLE, so it keeps its layout space, whereas the accept button's path uses GONE for the same
 * panel.
 */
package app.call.floating;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMatchedRunnable implements Runnable {
    public final FloatCallView host;

    @Override
    public final void run() {
        FloatCallView host = this.host;
        Intrinsics.checkNotNullParameter(host, "this$0");
        ViewGroup group = host.getClMatching();
        if (group != null) {
            group.setVisibility(View.INVISIBLE);
        }

        group = host.getClMatched();
        if (group != null) {
            group.setVisibility(View.VISIBLE);
        }

    }

    public ShowMatchedRunnable(FloatCallView host) {
        this.host = host;
    }
}
