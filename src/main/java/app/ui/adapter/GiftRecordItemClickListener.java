/*
 * Click listener for one GiftRecordAdapter row. It passes the tap on to the adapter's
 * itemClickListener as action 0, with the stored row position and the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class GiftRecordItemClickListener implements View.OnClickListener {
    public final GiftRecordAdapter owner;
    /**
     * Set once at construction; a moved row keeps the old value until a new listener is attached.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        GiftRecordAdapter giftRecordAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(giftRecordAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) giftRecordAdapter).itemClickListener;
        // With no registered item listener, the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public GiftRecordItemClickListener(GiftRecordAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
