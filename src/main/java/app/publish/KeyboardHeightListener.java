/*
 * Reacts to keyboard height changes on the publish screen. Heights above 200 are kept on the
 * activity, saved to preferences, and used to collapse the photo picker and shift the layouts.
 */
package app.publish;

import app.databinding.EditFormBinding;

import app.media2.SpUtils;

import app.resource.KeyboardHeightWatcher;

import net.mirinor.ui.publish.PublishActivity;

import kotlin.jvm.internal.Intrinsics;

public final class KeyboardHeightListener implements KeyboardHeightWatcher.HeightListener {
    public final PublishActivity activity;
    public final EditFormBinding binding;

    public KeyboardHeightListener(PublishActivity activity, EditFormBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public final void onHeightChanged(int height) {
        PublishActivity activity = this.activity;
        EditFormBinding binding = this.binding;
        int reserved = PublishActivity.reserved;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.stringPlus("键盘的高度", height);
        // Heights of 200 or less are ignored, so a closed keyboard (height 0) leaves the stored
        // height and layout as they were, while 300 is stored and applied.
        if (height > 200) {
            activity.keyboardHeight = height;
            SpUtils.putInt("sp_keyboard_history_height", height);
            // The collapsed height is set before forceCollapsed so the collapse uses the new
            // keyboard height.
            binding.photoPickView.setCollapsedHeight(activity.keyboardHeight);
            binding.photoPickView.forceCollapsed();
            activity.shiftLayouts(activity.keyboardHeight);
        }
    }
}
