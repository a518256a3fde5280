/*
 * Runnable that fully refreshes the square fragment's timeline adapter with notifyDataSetChanged.
 */
package app.message.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyAdapterRunnable implements Runnable {
    public final SquareFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView.Adapter adapter = fragment.timelineAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
            throw null;
        }
    }

    public NotifyAdapterRunnable(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
