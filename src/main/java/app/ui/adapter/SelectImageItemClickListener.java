/*
 * Click listener for one SelectImageAdapter cell. It sends the tap to the adapter's
 * itemClickListener as action 0, with the cell position and the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectImageItemClickListener implements View.OnClickListener {
    public final SelectImageAdapter owner;
    /**
     * Captured at construction time, so it is the bind-time position.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        SelectImageAdapter selectImageAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(selectImageAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) selectImageAdapter).itemClickListener;
        // A missing item listener makes the click a no-op.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public SelectImageItemClickListener(SelectImageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
