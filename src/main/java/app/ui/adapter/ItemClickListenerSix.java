/*
 * Click handler for one item of ShareBlockAdapter2. It forwards the click to the adapter's
 * itemClickListener with type code 6, the position saved at construction and the clicked view. The
 * position is not recomputed at click time, and with no item listener set the click is ignored.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListenerSix implements View.OnClickListener {

    public final ShareBlockAdapter2 owner;
    public final int position;

    public ItemClickListenerSix(ShareBlockAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ShareBlockAdapter2 adapter = this.owner;
        int realPosition = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The listener is read when the click happens, so a listener set on the adapter after this
        // row was bound still receives the event.
        BaseAdapter.OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(6, realPosition, view);
        }
    }
}
