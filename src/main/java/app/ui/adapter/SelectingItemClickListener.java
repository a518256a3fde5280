/*
 * Click handler for one item of GiftAdapter. It makes the item at the position captured at
 * construction the adapter's selection and redraws the list. It then reports type code 0, that
 * position and the clicked view to the adapter's itemClickListener, if one is set. The selection
 * changes even when no listener is present.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class SelectingItemClickListener implements View.OnClickListener {

    public final GiftAdapter owner;
    public final int position;

    public SelectingItemClickListener(GiftAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        GiftAdapter adapter = this.owner;
        int realPosition = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The selection is stored and the whole list redrawn before the item listener runs, so the
        // listener already sees selectedIndex equal to this position.
        adapter.selectedIndex = realPosition;
        adapter.notifyDataSetChanged();
        BaseAdapter.OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, realPosition, view);
        }
    }
}
