/*
 * Passes a click on one part of a ShareBlockAdapter item to the adapter's item click listener as
 * type 1, so the receiver can tell it apart from the adapter's other click types.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType1ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter adapter;
    public final int position;

    public AdapterType1ClickListener(ShareBlockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read per click; a null listener makes the click a no-op.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(1, position, view);
        }
    }
}
