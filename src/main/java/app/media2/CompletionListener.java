/*
 * Handles the end of playback for an EventBusHelper. It stops the shared timer, notifies the
 * static listener, marks the state COMPLETE, restarts the same url when looping is on, and clears
 * the static playing flag. Because ErrorListener returns false, MediaPlayer also calls this after
 * errors.
 */
package app.media2;

import android.media.MediaPlayer;

import java.util.Objects;
import java.util.Timer;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final EventBusHelper player;

    public CompletionListener(EventBusHelper player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        EventBusHelper helper = this.player;
        Objects.requireNonNull(helper);
        // The timer is cancelled only when both the static timerTask and the timer are set.
        if (!(EventBusHelper.timerTask == null || EventBusHelper.timer == null)) {
            Timer timer = EventBusHelper.timer;
            if (timer != null) {
                timer.cancel();
            }
        }
        EventBusHelper.Listener listener = EventBusHelper.listener;
        if (listener != null) {
            listener.onComplete();
        }
        helper.setState(EventBusHelper.PlayerState.COMPLETE);
        if (helper.loop) {
            helper.play(helper.url, EventBusHelper.listener);
        }
        EventBusHelper.playing = 0;
    }
}
