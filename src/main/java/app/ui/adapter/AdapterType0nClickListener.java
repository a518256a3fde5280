/*
 * Forwards a click on a MatchTimeAdapter row to that adapter's item click listener as type 0,
 * together with the position fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0nClickListener implements View.OnClickListener {
    public final MatchTimeAdapter adapter;
    public final int position;

    public AdapterType0nClickListener(MatchTimeAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Fetched per click; when no listener is set the click is dropped.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
