/*
 * Receives MediaPlayer buffering-progress updates through one shared instance, without keeping any
 * state of its own.
 */
package app.media2;

import android.media.MediaPlayer;

public final class BufferingListener implements MediaPlayer.OnBufferingUpdateListener {
    public static final BufferingListener INSTANCE = new BufferingListener();

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        EventBusHelper helper = EventBusHelper.instance;
    }
}
