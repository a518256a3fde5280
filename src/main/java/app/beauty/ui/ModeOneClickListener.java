/*
 * Switches the owning beauty panel to tab 1 when its view is clicked. The Zero and Two listeners
 * do the same for tabs 0 and 2.
 */
package app.beauty.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModeOneClickListener implements View.OnClickListener {
    public final BeautyPanel owner;

    @Override
    public final void onClick(View view) {
        BeautyPanel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectTab(1);
    }

    public ModeOneClickListener(BeautyPanel owner) {
        this.owner = owner;
    }
}
