/*
 * Toggles playback of the voice dialog's recording with one button: it pauses if audio is playing,
 * resumes if the player is already prepared, and otherwise starts playing the dialog's file.
 */
package app.publish3;

import android.view.View;

import app.media2.EventBusHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RecordPlayClickListener implements View.OnClickListener {
    public final VoiceRecordDialog host;

    public RecordPlayClickListener(VoiceRecordDialog host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        VoiceRecordDialog dialog = this.host;
        int initialValue = VoiceRecordDialog.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        EventBusHelper eventBusHelper = EventBusHelper.getInstance();
        if (eventBusHelper.isPlaying()) {
            EventBusHelper.getInstance().pause();
            return;
        }
        EventBusHelper eventBusHelper2 = EventBusHelper.getInstance();
        Boolean isPrepared = eventBusHelper2.isPrepared();
        // isPrepared returns a boxed Boolean; a null value throws here rather than being unboxed.
        Intrinsics.checkNotNull(isPrepared);
        if (isPrepared) {
            EventBusHelper.getInstance().resume();
        } else {
            // Each fresh start creates a new PlaybackListener bound to this dialog.
            EventBusHelper.getInstance().play(dialog.filePath, new PlaybackListener(dialog));
        }
    }
}
