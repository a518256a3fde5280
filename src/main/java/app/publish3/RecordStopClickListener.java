/*
 * Stops the voice recording when clicked and sets the dialog's button to state 2, the same state
 * the timer sets when the time limit is reached.
 */
package app.publish3;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RecordStopClickListener implements View.OnClickListener {
    public final VoiceRecordDialog host;

    public RecordStopClickListener(VoiceRecordDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        VoiceRecordDialog dialog = this.host;
        int initialValue = VoiceRecordDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.stopRecord();
        dialog.upDateButton(2);
    }
}
