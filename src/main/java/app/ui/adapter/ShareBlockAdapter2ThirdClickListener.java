/*
 * Click listener that sends action 5 with the row position to a ShareBlockAdapter2's
 * itemClickListener. The code 5 distinguishes it from the 0, 2 and 4 used by other listeners on
 * the same adapter.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBlockAdapter2ThirdClickListener implements View.OnClickListener {
    public final ShareBlockAdapter2 owner;
    /**
     * Captured at construction and not refreshed afterwards.
     */
    public final int position;

    @Override
    public final void onClick(View it) {
        ShareBlockAdapter2 shareBlockAdapter2 = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(shareBlockAdapter2, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) shareBlockAdapter2).itemClickListener;
        // With no item listener, the click has no effect.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(5, i, it);
        }
    }

    public ShareBlockAdapter2ThirdClickListener(ShareBlockAdapter2 owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
