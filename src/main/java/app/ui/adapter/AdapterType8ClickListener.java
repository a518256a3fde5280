/*
 * Sends a click on a ShareBlockAdapter item to the adapter's item click listener as type 8, so the
 * shared callback can identify which view was tapped.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType8ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter adapter;
    public final int position;

    public AdapterType8ClickListener(ShareBlockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read per click, so a later listener is used; null means no effect.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(8, position, view);
        }
    }
}
