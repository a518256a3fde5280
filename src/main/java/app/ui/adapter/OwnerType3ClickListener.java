package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

/**
 * Reports a click to a ShareBlockAdapter3's item click listener as type 3; no position is stored,
 * so it always reports 0.
 */
public final class OwnerType3ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 adapter;

    public OwnerType3ClickListener(ShareBlockAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // Read per click; a null listener drops the event.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(3, 0, view);
        }
    }
}
