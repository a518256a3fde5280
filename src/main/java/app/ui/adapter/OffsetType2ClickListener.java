package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

/**
 * Passes a click on an AlbumAdapter item to its item click listener as type 2, with the stored
 * adapter position shifted back by the header count.
 */
public final class OffsetType2ClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public OffsetType2ClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Example: position 2 with headerCount 2 is reported as 0; both values are taken as they
        // stand when the click happens.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // Report the position without the leading header items
            listener.onItemClick(2, position - adapter.headerCount, view);
        }
    }
}
