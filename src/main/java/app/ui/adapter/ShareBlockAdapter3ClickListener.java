/*
 * Click listener for a ShareBlockAdapter3. It always sends action 1 with position 0, because it
 * stores no position of its own and only holds the adapter.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBlockAdapter3ClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 owner;

    @Override
    public final void onClick(View it) {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = shareBlockAdapter3.itemClickListener;
        // Nothing is sent when the adapter has no item listener.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(1, 0, it);
        }
    }

    public ShareBlockAdapter3ClickListener(ShareBlockAdapter3 owner) {
        this.owner = owner;
    }
}
