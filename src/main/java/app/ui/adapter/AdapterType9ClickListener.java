/*
 * Hands a click on a ShareBlockAdapter item to the adapter's item click listener as type 9,
 * together with the position fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType9ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter adapter;
    public final int position;

    public AdapterType9ClickListener(ShareBlockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Looked up when clicked; nothing happens if no listener is set.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(9, position, view);
        }
    }
}
