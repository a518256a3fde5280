/*
 * Starts playback once the MediaPlayer is prepared. It sets the shared playing flag to 1, notifies
 * the static listener, and moves the helper to PALYING.
 */
package app.media2;

import android.media.MediaPlayer;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final EventBusHelper player;

    public PreparedListener(EventBusHelper player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        EventBusHelper helper = this.player;
        MediaPlayer mediaPlayer2 = helper.mediaPlayer;
        if (mediaPlayer2 != null) {
            mediaPlayer2.start();
            EventBusHelper.playing = 1;
            EventBusHelper.Listener listener = EventBusHelper.listener;
            if (listener != null) {
                listener.onStart();
                // Only when a listener exists, all pending handler messages are dropped and
                // message 0 is posted after 200 ms. A later prepare therefore does not leave an
                // earlier message queued.
                helper.handler.removeCallbacksAndMessages(null);
                helper.handler.sendEmptyMessageDelayed(0, 200L);
            }
            helper.setState(EventBusHelper.PlayerState.PALYING);
        }
    }
}
