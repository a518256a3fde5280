package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

/**
 * Forwards a click on a ShareBlockAdapter3 item to the adapter's item click listener as type 5,
 * with the position captured when the listener was made.
 */
public final class OwnerType5ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 adapter;
    public final int position;

    public OwnerType5ClickListener(ShareBlockAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Looked up at click time; nothing happens if none is set.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(5, position, view);
        }
    }
}
