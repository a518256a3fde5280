/*
 * Click listener for one GiftWallAdapter cell. It reports the tap to the adapter's
 * itemClickListener as action 0, with the cell position and the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GiftWallItemClickListener implements View.OnClickListener {
    public final GiftWallAdapter owner;
    /**
     * Captured at construction time, so it stays the position the cell had when this listener was
     * made.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        GiftWallAdapter giftWallAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(giftWallAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) giftWallAdapter).itemClickListener;
        // Nothing is sent when the adapter has no item listener.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public GiftWallItemClickListener(GiftWallAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
