/*
 * Switches the owning beauty panel to tab 0 when clicked. selectTab does the work, and this class
 * only binds the index.
 */
package app.beauty.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModeZeroClickListener implements View.OnClickListener {
    public final BeautyPanel owner;

    @Override
    public final void onClick(View view) {
        BeautyPanel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectTab(0);
    }

    public ModeZeroClickListener(BeautyPanel owner) {
        this.owner = owner;
    }
}
