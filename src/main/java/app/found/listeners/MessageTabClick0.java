/*
 * Click listener bound to the message box pager that jumps to the first page, index 0, when its
 * tab is clicked.
 */
package app.found.listeners;

import android.view.View;

import app.databinding.ActionBarPagerBinding;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.MessageBoxActivity;

public final class MessageTabClick0 implements View.OnClickListener {
    public final ActionBarPagerBinding binding;

    public MessageTabClick0(ActionBarPagerBinding actionBarPagerBinding) {
        this.binding = actionBarPagerBinding;
    }

    @Override
    public final void onClick(View view) {
        ActionBarPagerBinding actionBarPagerBinding = this.binding;
        int i = MessageBoxActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(actionBarPagerBinding, "$this_run");
        // Passing false skips the smooth-scroll animation, so pages between the current one and
        // page 0 are not shown on the way.
        actionBarPagerBinding.pager.setCurrentItem(0, false);
    }
}
