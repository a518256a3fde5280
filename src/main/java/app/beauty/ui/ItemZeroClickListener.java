/*
 * Forwards a click on the beauty panel's view to the panel's item listener as item 0. When no
 * listener is set, the click is dropped.
 */
package app.beauty.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemZeroClickListener implements View.OnClickListener {
    public final BeautyPanel owner;

    @Override
    public final void onClick(View view) {
        BeautyPanel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BeautyPanel.OnItemClickListener listener = this$0.getMListener();
        if (listener != null) {
            listener.onItemClick(0);
        }
    }

    public ItemZeroClickListener(BeautyPanel owner) {
        this.owner = owner;
    }
}
