package app.ui.overlay;

import android.content.Context;
import android.widget.ImageView;

import app.call.floating.SpinAnimationHelper;
import app.media2.EventBusHelper;
import app.ui.media.player.floating.IShareBlockOverlay;

import net.mirinor.R;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;

/**
 * The floating bubble of the post whose voice is playing: the author's avatar, spinning while the
 * voice plays.
 */
public class ShareBlockFloatView extends BaseFloatView implements IShareBlockOverlay {

    public ShareBlockEntity shareBlock;
    public String voiceUrl;
    public ImageView avatarImage;
    public SpinAnimationHelper spinHelper = new SpinAnimationHelper();
    /** Whether the spin was running when last checked (see ShareBlockOverlay.saveAnimation). */
    public boolean animRunning = false;
    /** Told of the playback this view starts (see setAudioPlay). */
    public EventBusHelper.Listener playListener;
    /** The voice this view last started; null before the first one. */
    public String currentUrl;

    public ShareBlockFloatView(Context context, int layoutId) {
        super(context, null);
        inflate(context, layoutId, this);
        avatarImage = findViewById(R.id.iconImage);
    }

    public void setIconImage(int resId) {
        avatarImage.setImageResource(resId);
    }

    /** Spins the avatar again (from where it stopped) if it was spinning before. */
    public void setAnimPrevRunning(boolean running) {
        animRunning = running;
        if (running) {
            spinHelper.startSpin(avatarImage);
        }
    }

    /** Shown for a post whose voice is playing: the avatar spins. */
    @Override
    public void showInternal() {
        setAnimPrevRunning(true);
    }

    /** Plays the voice from the start, telling playListener, and spins the avatar. */
    public void setAudioPlay(String url) {
        EventBusHelper.getInstance().play(url, playListener);
        showInternal();
    }

    /** The voice already started here: a paused one resumes, a finished or stopped one plays again. */
    public void togglePlay(String url) {
        EventBusHelper player = EventBusHelper.getInstance();
        if (player.isPaused() && player.isCurrent(url)) {
            player.resume();
            showInternal();
        } else if (!player.isPlaying(url)) {
            setAudioPlay(url);
        }
    }

    @Override
    public void switchFloatView() {
        bringToFront();
    }
}
