/*
 * Click listener for one InfoAdapter row. It forwards the tap to the adapter's itemClickListener
 * as action 0, with the stored row position and the clicked view.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class InfoItemClickListener implements View.OnClickListener {
    public final InfoAdapter owner;
    /**
     * Captured when the listener is built, so it holds the bind-time position.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        InfoAdapter infoAdapter = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(infoAdapter, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) infoAdapter).itemClickListener;
        // No item listener means the click has no effect.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, i, it);
        }
    }

    public InfoItemClickListener(InfoAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
