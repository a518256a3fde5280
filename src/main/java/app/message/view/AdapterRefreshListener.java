/*
 * Refreshes the square fragment's timeline list whenever an event-bus event reaches this
 * subscriber. The event's contents are ignored, so any delivered event leads to a full
 * notifyDataSetChanged on the fragment's timelineAdapter.
 */
package app.message.view;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.EventBusHelper;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterRefreshListener implements EventBusHelper.EventSubscriber {
    public final SquareFragment fragment;

    @Override // app.media2.EventBusHelper.EventSubscriber
    public final void onEvent(EventBusHelper.Event event) {
        SquareFragment fragment = this.fragment;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RecyclerView.Adapter adapter = fragment.timelineAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
            throw null;
        }
    }

    public AdapterRefreshListener(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
