/*
 * Play and pause button handler for one ShareBlockAdapter2 row that has a voice clip. If the
 * shared player is already playing this clip's URL, the tap pauses it. Otherwise the tap hides the
 * button, shows and loops the row's Lottie animation, and starts playback of this clip. The player
 * reports state changes to a ShareBlockAdapterVoiceCallback built from the adapter and the row
 * position.
 */
package app.ui.adapter;

import android.view.View;

import app.media2.EventBusHelper;
import app.ui.adapter2.BaseViewHolder;
import com.airbnb.lottie.LottieAnimationView;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.R;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;

public final class VoicePlayListener implements View.OnClickListener {
    public final ShareBlockEntity shareBlock;
    public final BaseViewHolder holder;
    public final ShareBlockAdapter2 owner;
    public final int position;

    @Override
    public final void onClick(View it) {
        ShareBlockEntity shareBlockEntity = shareBlock;
        BaseViewHolder baseViewHolder = holder;
        ShareBlockAdapter2 shareBlockAdapter2 = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(baseViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(shareBlockAdapter2, "this$0");
        // tapping the clip that is already playing pauses it
        if (EventBusHelper.getInstance().isPlaying() && EventBusHelper.getInstance().isCurrent(((ShareBlockEntity) shareBlockEntity).getVoiceUrl())) {
            EventBusHelper.getInstance().pause();
            return;
        }
        // Reached when the player is idle, paused, or playing another URL, and in each case this
        // clip starts. The value 4 is View.INVISIBLE, so the button keeps its layout space while
        // hidden, and the 0 below is View.VISIBLE.
        it.setVisibility(4);
        ((LottieAnimationView) baseViewHolder.getView(R.id.play_audio_lottie)).setVisibility(0);
        ((LottieAnimationView) baseViewHolder.getView(R.id.play_audio_lottie)).setRepeatCount(Integer.MAX_VALUE);
        ((LottieAnimationView) baseViewHolder.getView(R.id.play_audio_lottie)).playAnimation();
        // The callback is given the row position, which lets later player states be matched back
        // to this row.
        EventBusHelper.getInstance().play(((ShareBlockEntity) shareBlockEntity).getVoiceUrl(),
                (EventBusHelper.EventSubscriber) new ShareBlockAdapterVoiceCallback(shareBlockAdapter2, i));
    }

    public VoicePlayListener(ShareBlockEntity shareBlockEntity, BaseViewHolder baseViewHolder, ShareBlockAdapter2 shareBlockAdapter2, int i) {
        this.shareBlock = shareBlockEntity;
        this.holder = baseViewHolder;
        this.owner = shareBlockAdapter2;
        this.position = i;
    }
}
