/*
 * Forwards a click on a TagAdapter item to that adapter's item click listener as type 0, using the
 * position stored at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0jClickListener implements View.OnClickListener {
    public final TagAdapter adapter;
    public final int position;

    public AdapterType0jClickListener(TagAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Fetched when clicked; nothing happens while it is null.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
