/*
 * When run, plays the reward animation on the completion text and shows a "You have got it" toast,
 * but only while the task reward dialog's isShow flag is set. With the flag cleared, the run does
 * nothing.
 */
package app.ui.dialog2;

import android.widget.TextView;

import app.databinding.ProfileInfoBindingBase;
import app.media2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ShowGetNumRunnable implements Runnable {

    public final TaskRewardDialog dialog;

    @Override
    public final void run() {
        TaskRewardDialog dialog = this.dialog;
        int defaultId = TaskRewardDialog.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        if (dialog.isShow) {
            ProfileInfoBindingBase mBinding = dialog.getMBinding();
            // The binding is asserted here, so a null binding while isShow is set throws
            // NullPointerException.
            Intrinsics.checkNotNull(mBinding);
            TextView textView = mBinding.completionText;
            Intrinsics.checkNotNullExpressionValue(textView, "mBinding!!.completionText");
            dialog.playRewardAnimation(textView);
            ToastUtils.getInstance().show("You have got it");
        }
    }

    public ShowGetNumRunnable(TaskRewardDialog taskRewardDialog) {
        this.dialog = taskRewardDialog;
    }
}
