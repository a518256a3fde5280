/*
 * Click listener for a ShareBlockAdapter3 item. It sends action 7 with the position that the
 * shared IntRef holds when the click happens.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShareBlockAdapter3SeventhClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 owner;
    /**
     * Read at click time rather than copied at construction, so any updates to the holder are
     * reflected.
     */
    public final Ref.IntRef realPosition;

    @Override
    public final void onClick(View it) {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Ref.IntRef intRef = realPosition;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$realPosition");
        BaseAdapter.OnItemClickListener onItemClickListener = shareBlockAdapter3.itemClickListener;
        // Does nothing when the adapter has no item listener.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(7, intRef.element, it);
        }
    }

    public ShareBlockAdapter3SeventhClickListener(ShareBlockAdapter3 owner, Ref.IntRef realPosition) {
        this.owner = owner;
        this.realPosition = realPosition;
    }
}
