/*
 * Click listener that moves the message box pager to its third page, index 2, using the binding
 * captured when the listener was created.
 */
package app.found.listeners;

import android.view.View;

import app.databinding.ActionBarPagerBinding;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.ui.found.MessageBoxActivity;

public final class MessageTabClick2 implements View.OnClickListener {
    public final ActionBarPagerBinding binding;

    public MessageTabClick2(ActionBarPagerBinding actionBarPagerBinding) {
        this.binding = actionBarPagerBinding;
    }

    @Override
    public final void onClick(View view) {
        ActionBarPagerBinding actionBarPagerBinding = this.binding;
        int i = MessageBoxActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(actionBarPagerBinding, "$this_run");
        // The second argument is false, so the jump is unanimated, as with the other message tab
        // listeners.
        actionBarPagerBinding.pager.setCurrentItem(2, false);
    }
}
