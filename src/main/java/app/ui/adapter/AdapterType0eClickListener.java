/*
 * Passes a click on an ImageAdapter item to that adapter's item click listener as type 0 with the
 * stored position.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0eClickListener implements View.OnClickListener {
    public final ImageAdapter adapter;
    public final int position;

    public AdapterType0eClickListener(ImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read when the click happens, so a later-assigned listener is still reached.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
