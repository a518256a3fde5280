/*
 * Passes a click on a KeywordAdapter row to the adapter's item click listener as type 0 with the
 * stored position.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0mClickListener implements View.OnClickListener {
    public final KeywordAdapter adapter;
    public final int position;

    public AdapterType0mClickListener(KeywordAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read on every click, so a listener assigned later is still used.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
