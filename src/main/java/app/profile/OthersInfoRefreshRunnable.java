/*
 * Runnable form of the full list refresh for OthersInfoActivity, so the redraw can be posted to a
 * handler instead of running at once.
 */
package app.profile;

import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoRefreshRunnable implements Runnable {
    public final OthersInfoActivity activity;

    public OthersInfoRefreshRunnable(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        OthersInfoActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        RecyclerView.Adapter adapter = this$0.adapter;
        // The adapter must be assigned before the runnable executes, or it throws an
        // uninitialized-property exception.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
