/*
 * Click listener for a ShareBlockAdapter3. It sends action 11 with a fixed position of 0, since it
 * keeps no position and only a reference to the adapter.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ShareBlockAdapter3ElevenClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 owner;

    @Override
    public final void onClick(View it) {
        ShareBlockAdapter3 shareBlockAdapter3 = owner;
        Intrinsics.checkNotNullParameter(shareBlockAdapter3, "this$0");
        BaseAdapter.OnItemClickListener onItemClickListener = shareBlockAdapter3.itemClickListener;
        // When the adapter has no item listener, the click is ignored.
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(11, 0, it);
        }
    }

    public ShareBlockAdapter3ElevenClickListener(ShareBlockAdapter3 shareBlockAdapter3) {
        this.owner = shareBlockAdapter3;
    }
}
