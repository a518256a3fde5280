/*
 * Discards the voice dialog's recording. It resets the button to state 0, deletes the recorded
 * file, clears the path and second count, shows zero seconds and dismisses the dialog.
 */
package app.publish3;

import android.view.View;

import app.databinding.UserCardBindingBase;

import app.util2.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class RecordResetClickListener implements View.OnClickListener {
    public final UserCardBindingBase binding;
    public final VoiceRecordDialog host;

    public RecordResetClickListener(VoiceRecordDialog host, UserCardBindingBase binding) {
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        VoiceRecordDialog dialog = this.host;
        UserCardBindingBase binding = this.binding;
        int initialValue = VoiceRecordDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        dialog.upDateButton(0);
        // The file is deleted before filePath is cleared, because the delete needs the path.
        AppUtils.deleteFileSafely(dialog.filePath);
        dialog.filePath = "";
        dialog.recordSeconds = 0;

        // Shows 0 followed by a double quote, the same seconds format the timer writes.
        binding.localText.setText("0\"");
        dialog.dismiss();
    }
}
