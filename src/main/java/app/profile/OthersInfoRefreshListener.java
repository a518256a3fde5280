/*
 * Event-bus subscriber for OthersInfoActivity that redraws the whole list on every refresh
 * message, whatever the message holds.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.EventBusHelper;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoRefreshListener implements EventBusHelper.EventSubscriber {
    public final OthersInfoActivity activity;

    public OthersInfoRefreshListener(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(EventBusHelper.EventMessage eventMessage) {
        OthersInfoActivity this$0 = activity;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerView.Adapter adapter = this$0.adapter;
        // notifyDataSetChanged rebinds every item, with no item-level diff; an unassigned adapter
        // instead throws an uninitialized-property exception naming adapter.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
