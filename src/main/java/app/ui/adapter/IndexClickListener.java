/*
 * Click listener for one PreviewImageAdapter item. It splits taps by index: index 0 goes to the
 * adapter's itemClickListener as action 0, and any other index as action 1, with the index passed
 * as the position in both cases.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class IndexClickListener implements View.OnClickListener {
    public final int index;
    public final PreviewImageAdapter owner;

    @Override
    public final void onClick(View it) {
        int i = index;
        PreviewImageAdapter previewImageAdapter = owner;
        Intrinsics.checkNotNullParameter(previewImageAdapter, "this$0");
        // Example: index 0 gives onItemClick(0, 0, view), and index 2 gives onItemClick(1, 2,
        // view).
        if (i == 0) {
            BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) previewImageAdapter).itemClickListener;
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(0, i, it);
                return;
            }
            // Index 0 must return here so that it never also falls through to the action-1 branch.
            return;
        }
        BaseAdapter.OnItemClickListener onItemClickListener2 = ((BaseAdapter) previewImageAdapter).itemClickListener;
        if (onItemClickListener2 != null) {
            // Same null guard as the first branch: with no item listener, nothing is dispatched.
            onItemClickListener2.onItemClick(1, i, it);
        }
    }

    public IndexClickListener(int index, PreviewImageAdapter owner) {
        this.index = index;
        this.owner = owner;
    }
}
