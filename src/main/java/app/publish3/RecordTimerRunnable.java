/*
 * Advances the voice dialog's recording clock by one second on each run and stops recording at the
 * dialog's maximum. A second is counted only while both the dialog's recording flag and the
 * recorder's isRecording are true.
 */
package app.publish3;

import app.databinding.UserCardBindingBase;

import com.audio.recorder.AudioRecorder;

import kotlin.jvm.internal.Intrinsics;

public final class RecordTimerRunnable implements Runnable {
    public final VoiceRecordDialog host;

    public RecordTimerRunnable(VoiceRecordDialog host) {
        this.host = host;
    }

    @Override
    public final void run() {
        VoiceRecordDialog dialog = this.host;
        Intrinsics.checkNotNullParameter(dialog, "this$0");

        if (dialog.recording) {
            AudioRecorder recorder = dialog.recorder;
            // A null recorder while the flag is set throws here.
            Intrinsics.checkNotNull(recorder);
            if (recorder.isRecording) {
                int recordSeconds = dialog.recordSeconds + 1;
                dialog.recordSeconds = recordSeconds;
                Intrinsics.stringPlus("设置进度", recordSeconds);

                UserCardBindingBase userCardBindingBase = dialog.getMBinding();
                if (userCardBindingBase != null) {
                    // The label shows the seconds followed by a double quote, e.g. 7".
                    userCardBindingBase.localText.setText(recordSeconds + "\"");
                }
            }
        }
        VoiceRecordDialog voiceRecordDialog = this.host;
        // This limit check runs even when no second was added; with maxSeconds 60, the run that
        // reaches 60 stops recording and sets button state 2.
        if (voiceRecordDialog.recordSeconds >= voiceRecordDialog.maxSeconds && voiceRecordDialog.recording) {
            voiceRecordDialog.stopRecord();
            voiceRecordDialog.upDateButton(2);
        }
    }
}
