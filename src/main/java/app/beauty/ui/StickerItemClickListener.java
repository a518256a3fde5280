/*
 * Forwards a click on the filter panel's view to the panel's item listener as item 0, and drops it
 * when no listener is set. It mirrors ItemZeroClickListener for FilterPanelView.
 */
package app.beauty.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class StickerItemClickListener implements View.OnClickListener {
    public final FilterPanelView owner;

    @Override
    public final void onClick(View view) {
        FilterPanelView this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        FilterPanelView.OnItemClickListener listener = this$0.getMListener();
        if (listener != null) {
            listener.onItemClick(0);
        }
    }

    public StickerItemClickListener(FilterPanelView owner) {
        this.owner = owner;
    }
}
