package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

/**
 * Sends a click on an AlbumAdapter item to its item click listener as type 0, moving the stored
 * adapter position back by the adapter's header count.
 */
public final class OffsetType0ClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public OffsetType0ClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Example: headerCount 1 and position 4 give 3; headerCount is read at click time, not
        // when the listener was built.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // Report the position without the leading header items
            listener.onItemClick(0, position - adapter.headerCount, view);
        }
    }
}
