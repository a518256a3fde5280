/*
 * Adds the footer layout that LoadStateObserver posts after the last page arrives.
 */
package app.message.view;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ShowPlaceholderRunnable implements Runnable {
    public final SquareFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment fragment = this.fragment;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // setFooters gets a count of 1 and a fixed layout resource ID. A missing adapter throws
        // UninitializedPropertyAccessException.
        BaseAdapter baseAdapter = fragment.timelineAdapter;
        if (baseAdapter != null) {
            baseAdapter.setFooters(1, 2131493386);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
            throw null;
        }
    }

    public ShowPlaceholderRunnable(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
