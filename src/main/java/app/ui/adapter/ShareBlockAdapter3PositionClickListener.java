/*
 * Click listener for a ShareBlockAdapter3 item. It sends action 0, using the position read from a
 * shared IntRef at the moment of the click.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ShareBlockAdapter3PositionClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 owner;
    /**
     * A mutable holder, so whatever value it holds when the click happens is what gets reported,
     * even if it changed after this listener was made.
     */
    public final Ref.IntRef realPosition;

    @Override
    public final void onClick(View it) {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Ref.IntRef intRef = realPosition;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$realPosition");
        BaseAdapter.OnItemClickListener onItemClickListener = shareBlockAdapter3.itemClickListener;
        // Without a registered item listener, the click is dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(0, intRef.element, it);
        }
    }

    public ShareBlockAdapter3PositionClickListener(ShareBlockAdapter3 owner, Ref.IntRef realPosition) {
        this.owner = owner;
        this.realPosition = realPosition;
    }
}
