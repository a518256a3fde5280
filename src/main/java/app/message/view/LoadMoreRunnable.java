/*
 * Makes the square fragment's timeline adapter show its footer, for posting when more items are
 * being loaded.
 */
package app.message.view;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class LoadMoreRunnable implements Runnable {
    public final SquareFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment fragment = this.fragment;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        BaseAdapter baseAdapter = fragment.timelineAdapter;
        // If the adapter field was never set, this throws UninitializedPropertyAccessException
        // instead of changing the footer.
        if (baseAdapter != null) {
            baseAdapter.setFooterVisible(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
            throw null;
        }
    }

    public LoadMoreRunnable(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
