/*
 * Passes a click on a RedeemCommodityAdapter row to that adapter's item click listener, tagged as
 * type 0 with the position fixed at construction.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

public final class AdapterType0ClickListener implements View.OnClickListener {
    public final RedeemCommodityAdapter adapter;
    public final int position;

    public AdapterType0ClickListener(RedeemCommodityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Read on every click, so a listener set after binding is still used.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(0, position, view);
        }
    }
}
