/*
 * Sends a click on a TagAdapter3 item to the adapter's item click listener as type 0 with the
 * position fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0hClickListener implements View.OnClickListener {
    public final TagAdapter3 adapter;
    public final int position;

    public AdapterType0hClickListener(TagAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Looked up per click; with no listener the click is ignored.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
