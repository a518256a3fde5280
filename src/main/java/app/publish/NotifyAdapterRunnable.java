/*
 * Refreshes the add-tag bottom screen's list by telling its adapter that the whole data set
 * changed.
 */
package app.publish;

import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.ui.publish.AddTagBottomActivity;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyAdapterRunnable implements Runnable {
    public final AddTagBottomActivity activity;

    public NotifyAdapterRunnable(AddTagBottomActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        AddTagBottomActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        RecyclerView.Adapter<?> adapter = activity.adapter;
        // If the adapter field was never assigned, an uninitialized-property exception is thrown
        // instead of silently skipping the refresh.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
