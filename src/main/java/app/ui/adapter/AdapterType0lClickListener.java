/*
 * Hands a click on a TagRepositoryAdapter item to the adapter's item click listener as type 0,
 * with the position given to the constructor.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0lClickListener implements View.OnClickListener {
    public final TagRepositoryAdapter adapter;
    public final int position;

    public AdapterType0lClickListener(TagRepositoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Looked up at click time; a missing listener turns the click into a no-op.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
