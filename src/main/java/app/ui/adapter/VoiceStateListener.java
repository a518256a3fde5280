/*
 * Player state subscriber for a ShareBlockAdapter3 row. When playback pauses or completes, it
 * restores the row's play button, stops the looping animation, and pauses the shared
 * ShareBlockOverlay animation; every other state is ignored.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.overlay.block.ShareBlockOverlay;
import app.media2.EventBusHelper;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceStateListener implements EventBusHelper.EventSubscriber {
    public final RecyclerView.ViewHolder holder;

    @Override
    public final void onPlayerStateChanged(EventBusHelper.PlayerState playerState) {
        RecyclerView.ViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "$holder");
        // The holder is cast to ShareBlockAdapter3.ShareBlockHolder, so it must be that type.
        // Setting the repeat count back to 0 after cancelling means a later start plays the
        // animation only once.
        if (playerState == EventBusHelper.PlayerState.PAUSE || playerState == EventBusHelper.PlayerState.COMPLETE) {
            ((ShareBlockAdapter3.ShareBlockHolder) viewHolder).voicePlayButton.setSelected(false);
            ((ShareBlockAdapter3.ShareBlockHolder) viewHolder).voicePlayButton.setVisibility(0);
            ((ShareBlockAdapter3.ShareBlockHolder) viewHolder).voicePlayAnim.cancelAnimation();
            ((ShareBlockAdapter3.ShareBlockHolder) viewHolder).voicePlayAnim.setRepeatCount(0);
            ShareBlockOverlay.InstanceHolder.INSTANCE.pauseAnimation();
        }
    }

    public VoiceStateListener(RecyclerView.ViewHolder viewHolder) {
        this.holder = viewHolder;
    }
}
