/*
 * Passes a click on a PersonalStatusAdapter row to the adapter's item click listener as type 0,
 * with the position handed in when the listener was built.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0iClickListener implements View.OnClickListener {
    public final PersonalStatusAdapter adapter;
    public final int position;

    public AdapterType0iClickListener(PersonalStatusAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click, so a later listener is honoured.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
