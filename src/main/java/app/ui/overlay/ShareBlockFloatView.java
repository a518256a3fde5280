package app.ui.overlay;

import android.content.Context;
import android.widget.ImageView;

import app.call.floating.SpinAnimationHelper;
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

    @Override
    public void switchFloatView() {
        bringToFront();
    }
}
