/*
 * Reports a click on a FriendAdapter row to the adapter's item click listener as type 0 with the
 * position captured at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0pClickListener implements View.OnClickListener {
    public final FriendAdapter adapter;
    public final int position;

    public AdapterType0pClickListener(FriendAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Looked up on each click; nothing happens while it is null.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
