/*
 * Switches the owning beauty panel to tab 2 when clicked, by the same path the sibling listeners
 * use for tabs 0 and 1.
 */
package app.beauty.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ModeTwoClickListener implements View.OnClickListener {
    public final BeautyPanel owner;

    @Override
    public final void onClick(View view) {
        BeautyPanel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.selectTab(2);
    }

    public ModeTwoClickListener(BeautyPanel owner) {
        this.owner = owner;
    }
}
