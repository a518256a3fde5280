/*
 * Click listener for one GoodAdapter row. It sends the tap to the adapter's itemClickListener as
 * action 0, with the stored position and the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GoodItemClickListener implements View.OnClickListener {
    public final GoodAdapter owner;
    /**
     * Fixed at construction; it is not updated if the row later moves.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        GoodAdapter goodAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(goodAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) goodAdapter).itemClickListener;
        // A missing item listener makes the click a no-op.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public GoodItemClickListener(GoodAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
