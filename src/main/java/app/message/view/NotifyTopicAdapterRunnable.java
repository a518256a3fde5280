/*
 * Runnable that fully refreshes the square fragment's topic adapter with notifyDataSetChanged.
 */
package app.message.view;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyTopicAdapterRunnable implements Runnable {
    public final SquareFragment fragment;

    @Override // java.lang.Runnable
    public final void run() {
        SquareFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView.Adapter adapter = fragment.topicAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTopicAdapter");
            throw null;
        }
    }

    public NotifyTopicAdapterRunnable(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
