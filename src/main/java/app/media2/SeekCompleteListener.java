/*
 * Resumes playback after a seek finishes: it restarts the helper's MediaPlayer, sets the shared
 * playing flag to 1, and calls the static listener's onResume. Nothing happens when the helper has
 * no player.
 */
package app.media2;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements MediaPlayer.OnSeekCompleteListener {
    public final EventBusHelper player;

    public SeekCompleteListener(EventBusHelper player) {
        this.player = player;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        MediaPlayer mediaPlayer2 = this.player.mediaPlayer;
        if (mediaPlayer2 != null) {
            // start() runs even if the player was paused before seeking.
            mediaPlayer2.start();
            EventBusHelper.playing = 1;
            EventBusHelper.Listener listener = EventBusHelper.listener;
            if (listener != null) {
                listener.onResume();
            }
        }
    }
}
