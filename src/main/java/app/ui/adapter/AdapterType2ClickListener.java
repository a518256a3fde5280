/*
 * Forwards a click on a ShareBlockAdapter item to the adapter's item click listener as type 2,
 * letting the shared callback tell this view apart from the other click types.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType2ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter adapter;
    public final int position;

    public AdapterType2ClickListener(ShareBlockAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time, so a listener set after binding still applies.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(2, position, view);
        }
    }
}
