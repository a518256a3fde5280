/*
 * Click listener for one GiftRankAdapter row. It hands the tap to the adapter's itemClickListener
 * as action 0, along with the row position and the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRankItemClickListener implements View.OnClickListener {
    public final GiftRankAdapter owner;
    /**
     * Fixed when the listener is made, so it reports the position at bind time even if rows later
     * shift.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        GiftRankAdapter giftRankAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(giftRankAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) giftRankAdapter).itemClickListener;
        // With no adapter-level listener registered, the tap is dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public GiftRankItemClickListener(GiftRankAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
