package app.media2;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The one voice-clip player of the app (a MediaPlayer singleton). The listener given to play()
 * hears start, progress (every 200 ms), pause, resume, stop and completion; subscribers hear every
 * change of the player state.
 */
public class EventBusHelper {
    public static EventBusHelper instance;

    public static Timer timer;
    public static TimerTask timerTask;
    /**
     * The listener of the clip being played.
     */
    public static Listener listener;
    /**
     * 1 while the player is running, else 0.
     */
    public static int playing;

    public MediaPlayer mediaPlayer;
    public String url;
    public boolean loop;
    public PlayerState state = PlayerState.IDLE;
    /**
     * True from play() until the clip stops, completes or the player is released.
     */
    public boolean running;
    /**
     * True while at least one subscriber is registered.
     */
    public boolean registered;
    public boolean pendingResume;
    // Flags the screens set before opening a post's detail page.
    public boolean enabled;
    public boolean shouldStop;
    public boolean shouldPlay;

    private final List<EventSubscriber> subscribers = new ArrayList<>();

    /**
     * Message 0 reports the playing position to the listener and repeats every 200 ms while
     * playing.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            MediaPlayer player = mediaPlayer;
            if (msg.what == 0 && player != null && playing == 1) {
                if (listener != null) {
                    listener.onPlaying(player.getCurrentPosition(), player.getDuration());
                }
                sendEmptyMessageDelayed(0, 200L);
            }
        }
    };

    public enum PlayerState {
        IDLE, PREPARING, PALYING, PAUSE, COMPLETE, STOP
    }

    public static class Event {
        public final PlayerState state;

        public Event(PlayerState state) {
            this.state = state;
        }
    }

    public static class EventMessage extends Event {
        public EventMessage(PlayerState state) {
            super(state);
        }
    }

    /**
     * Playback callbacks; each one is optional.
     */
    public interface Listener {
        default void onStart() {
        }

        default void onPlaying(int current, int total) {
        }

        default void onPause() {
        }

        default void onResume() {
        }

        default void onStop() {
        }

        default void onComplete() {
        }
    }

    // Other names the screens use for Listener.
    public interface PlayListener extends Listener {
    }

    public interface PlayerListener extends Listener {
    }

    public interface PlaybackCallback extends Listener {
    }

    /**
     * Hears every player state change; a subscriber implements whichever of the three forms it
     * needs (onRefresh passes on to onEvent, onEvent to onPlayerStateChanged).
     */
    public interface EventSubscriber extends Listener {
        default void onRefresh(EventMessage message) {
            onEvent(message);
        }

        default void onEvent(Event event) {
            onPlayerStateChanged(event.state);
        }

        default void onPlayerStateChanged(PlayerState state) {
        }
    }

    public static synchronized EventBusHelper getInstance() {
        if (instance == null) {
            instance = new EventBusHelper();
        }
        return instance;
    }

    /**
     * Plays the clip at url (a file path or an http URL) from the start, replacing any clip
     * playing now.
     */
    public void play(String url, Listener playListener) {
        if (mediaPlayer != null) {
            stop();
        }
        listener = playListener;
        this.url = url;
        try {
            MediaPlayer player = new MediaPlayer();
            mediaPlayer = player;
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
            player.setOnPreparedListener(new PreparedListener(this));
            player.setOnCompletionListener(new CompletionListener(this));
            player.setOnErrorListener(new ErrorListener(this));
            player.setOnSeekCompleteListener(new SeekCompleteListener(this));
            player.setOnBufferingUpdateListener(BufferingListener.INSTANCE);
            player.setDataSource(url);
            running = true;
            setState(PlayerState.PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            reset();
            if (playListener != null) {
                playListener.onStop();
            }
        }
    }

    public void pause() {
        MediaPlayer player = mediaPlayer;
        if (player != null && player.isPlaying()) {
            player.pause();
            playing = 0;
            handler.removeCallbacksAndMessages(null);
            if (listener != null) {
                listener.onPause();
            }
            setState(PlayerState.PAUSE);
        }
    }

    public void resume() {
        MediaPlayer player = mediaPlayer;
        if (player != null && state == PlayerState.PAUSE) {
            player.start();
            playing = 1;
            if (listener != null) {
                listener.onResume();
            }
            handler.sendEmptyMessageDelayed(0, 200L);
            setState(PlayerState.PALYING);
        }
    }

    /**
     * Stops and frees the player, telling the listener.
     */
    public void stop() {
        if (mediaPlayer == null) {
            return;
        }
        Listener playListener = listener;
        reset();
        if (playListener != null) {
            playListener.onStop();
        }
        setState(PlayerState.STOP);
    }

    /**
     * Stops the player and forgets the listener.
     */
    public void release() {
        stop();
        listener = null;
    }

    /**
     * Frees the player without calling the listener.
     */
    public void reset() {
        handler.removeCallbacksAndMessages(null);
        MediaPlayer player = mediaPlayer;
        mediaPlayer = null;
        if (player != null) {
            try {
                player.reset();
                player.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        playing = 0;
        running = false;
        state = PlayerState.IDLE;
    }

    /**
     * An error while the clip is still being prepared frees the player.
     */
    public boolean shouldRetry() {
        return state == PlayerState.PREPARING;
    }

    public void setState(PlayerState newState) {
        state = newState;
        if (newState == PlayerState.COMPLETE) {
            running = false;
            handler.removeCallbacksAndMessages(null);
        }
        EventMessage message = new EventMessage(newState);
        for (EventSubscriber subscriber : new ArrayList<>(subscribers)) {
            subscriber.onRefresh(message);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && state == PlayerState.PALYING;
    }

    public boolean isPlaying(String clipUrl) {
        return isPlaying() && isCurrent(clipUrl);
    }

    /**
     * Whether clipUrl is the clip the player holds.
     */
    public boolean isCurrent(String clipUrl) {
        return mediaPlayer != null && TextUtils.equals(url, clipUrl);
    }

    // Other names the screens use for isCurrent.
    public boolean isPlayingUrl(String clipUrl) {
        return isCurrent(clipUrl);
    }

    public boolean isCurrentUrl(String clipUrl) {
        return isCurrent(clipUrl);
    }

    public boolean isCached(String clipUrl) {
        return isCurrent(clipUrl);
    }

    public Boolean isPaused() {
        return mediaPlayer != null && state == PlayerState.PAUSE;
    }

    public Boolean isPrepared() {
        return mediaPlayer != null && (state == PlayerState.PALYING || state == PlayerState.PAUSE);
    }

    public boolean isActive() {
        return mediaPlayer != null;
    }

    public boolean isRunning() {
        return running;
    }

    public int getDuration() {
        MediaPlayer player = mediaPlayer;
        return player == null ? 0 : player.getDuration();
    }

    public boolean isRegistered() {
        return registered;
    }

    public boolean isPendingRefresh() {
        return pendingResume;
    }

    public void register(EventSubscriber subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
        registered = !subscribers.isEmpty();
    }

    public void unregister(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
        registered = !subscribers.isEmpty();
    }

    /**
     * Drops every subscriber.
     */
    public void unregister() {
        clearEvents();
    }

    public void clearEvents() {
        subscribers.clear();
        registered = false;
    }

    /**
     * Pauses a playing clip so it can be resumed later.
     */
    public void saveState() {
        if (isPlaying()) {
            pause();
        }
    }

    // Other names the screens use for register / unregister.
    public void addSubscriber(EventSubscriber subscriber) {
        register(subscriber);
    }

    public void removeSubscriber(EventSubscriber subscriber) {
        unregister(subscriber);
    }

    public void addListener(EventSubscriber subscriber) {
        register(subscriber);
    }

    public void removeListener(EventSubscriber subscriber) {
        unregister(subscriber);
    }
}
