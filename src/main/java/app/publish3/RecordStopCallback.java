package app.publish3;

import app.recorder.RecordStopListener;

import n.m.c.g_2;

/**
 * Clearing the flag when the recorder stops keeps the timer from counting further seconds.
 */
public final class RecordStopCallback implements RecordStopListener {
    public final VoiceRecordDialog host;

    public RecordStopCallback(VoiceRecordDialog host) {
        this.host = host;
    }

    @Override
    public final void onStop() {
        VoiceRecordDialog dialog = this.host;
        int initialValue = VoiceRecordDialog.INITIAL_VALUE;
        g_2.e(dialog, "this$0");
        dialog.recording = false;
    }
}
