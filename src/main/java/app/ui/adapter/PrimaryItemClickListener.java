/*
 * Click handler for one item of MenuAdapter2 that reports type code 0, the position fixed at
 * construction and the clicked view to the adapter's itemClickListener. When no item listener is
 * set, the click is dropped without effect.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PrimaryItemClickListener implements View.OnClickListener {

    public final MenuAdapter2 owner;
    public final int position;

    public PrimaryItemClickListener(MenuAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        MenuAdapter2 adapter = this.owner;
        int realPosition = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // The listener is looked up at click time, not when this handler is built, so later
        // changes on the adapter apply here.
        BaseAdapter.OnItemClickListener onItemClickListener = adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, realPosition, view);
        }
    }
}
