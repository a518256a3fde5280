/*
 * Long-press handler for a ShareBlockAdapter3 item. It sends action 13 to the adapter's
 * itemClickListener, using the position held in a shared mutable IntRef.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LongClickListener implements View.OnLongClickListener {
    public final ShareBlockAdapter3 owner;
    /**
     * A mutable holder rather than a plain int, so the position read at press time is whatever the
     * holder contains then, not its value when this listener was created.
     */
    public final Ref.IntRef realPosition;

    @Override
    public final boolean onLongClick(View it) {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Ref.IntRef intRef = realPosition;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        Intrinsics.checkNotNullParameter(intRef, "$realPosition");
        BaseAdapter.OnItemClickListener onItemClickListener = shareBlockAdapter3.itemClickListener;
        // The long press is consumed (true) whether or not an item listener is registered.
        if (onItemClickListener == null) {
            return true;
        }
        onItemClickListener.onItemClick(13, intRef.element, it);
        return true;
    }

    public LongClickListener(ShareBlockAdapter3 owner, Ref.IntRef realPosition) {
        this.owner = owner;
        this.realPosition = realPosition;
    }
}
