/*
 * Reacts to MediaPlayer errors by resetting the EventBusHelper when its player is playing or it
 * asks to retry. Returning false marks the error as unhandled, so MediaPlayer then calls its
 * OnCompletionListener.
 */
package app.media2;

import android.media.MediaPlayer;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final EventBusHelper player;

    public ErrorListener(EventBusHelper player) {
        this.player = player;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        EventBusHelper helper = this.player;
        MediaPlayer mediaPlayer2 = helper.mediaPlayer;
        if (mediaPlayer2 != null && (mediaPlayer2.isPlaying() || helper.shouldRetry())) {
            helper.reset();
        }
        return false;
    }
}
