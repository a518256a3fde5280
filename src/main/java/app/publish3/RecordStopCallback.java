/*
 * Clears the dialog's recording flag, which stops the timer runnable from counting more seconds.
 */
package app.publish3;


import kotlin.jvm.internal.Intrinsics;

public final class RecordStopCallback implements Runnable {
    public final VoiceRecordDialog host;

    public RecordStopCallback(VoiceRecordDialog host) {
        this.host = host;
    }

    @Override
    public final void run() {
        VoiceRecordDialog dialog = this.host;
        int initialValue = VoiceRecordDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        // Only the flag changes; the recorder itself is not touched here.
        dialog.recording = false;
    }
}
