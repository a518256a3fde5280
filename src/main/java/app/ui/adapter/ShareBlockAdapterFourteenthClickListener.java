/*
 * Click listener that sends action 14 with the row position to a ShareBlockAdapter's
 * itemClickListener. The code 14 separates it from the 0, 3 and 5 sent by other listeners on that
 * adapter.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBlockAdapterFourteenthClickListener implements View.OnClickListener {
    public final ShareBlockAdapter owner;
    /**
     * Set once at construction, so it is the position at bind time.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        ShareBlockAdapter shareBlockAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(shareBlockAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) shareBlockAdapter).itemClickListener;
        // A missing item listener makes the click a no-op.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(14, i, it);
        }
    }

    public ShareBlockAdapterFourteenthClickListener(ShareBlockAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
