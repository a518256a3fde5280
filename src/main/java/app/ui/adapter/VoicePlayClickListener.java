/*
 * Toggles voice playback for a ShareBlockAdapter3 item from its play button. When EventBusHelper
 * reports playback, it stops it, deselects and shows the button, cancels the holder's animation
 * and hides the shared ShareBlockOverlay. Otherwise it hides the button, shows the overlay bound
 * to the adapter's share block, sets a close listener, and passes the voice URL to the overlay's
 * ShareBlockFloatView along with a LottieStateListener built from the button and holder. The float
 * view's currentUrl decides whether a new track is started or the current one is toggled.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.overlay.BaseFloatView;
import app.ui.overlay.ShareBlockFloatView;
import app.ui.overlay.block.ShareBlockOverlay;

import kotlin.jvm.internal.Intrinsics;

import app.util2.AppUtils;
import app.media2.EventBusHelper;

import net.mirinor.model.repository.db.entity.ShareBlockEntity;

public final class VoicePlayClickListener implements View.OnClickListener {
    public final RecyclerView.ViewHolder holder;
    public final ShareBlockAdapter3 adapter;

    public VoicePlayClickListener(RecyclerView.ViewHolder holder, ShareBlockAdapter3 adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The decision rests only on the global playing state, not on which item is playing.
        if (EventBusHelper.getInstance().isPlaying()) {
            // Already playing: stop and restore the play button
            EventBusHelper.getInstance().stop();
            view.setSelected(false);
            // holder must be a ShareBlockAdapter3.ShareBlockHolder, or the cast below throws
            // ClassCastException.
            view.setVisibility(View.VISIBLE);
            ((ShareBlockAdapter3.ShareBlockHolder) holder).voicePlayAnim.cancelAnimation();
            ShareBlockOverlay.InstanceHolder.INSTANCE.hide();
        } else {
            // Hidden during playback; the stop branch makes it visible again.
            view.setVisibility(View.INVISIBLE);
            ShareBlockEntity clickedBlock = adapter.shareBlock;
            Intrinsics.stringPlus("\u70b9\u51fb\u4e86\u5f53\u524d\u7684url= ", clickedBlock.getVoiceUrl());
            ShareBlockOverlay overlay = ShareBlockOverlay.InstanceHolder.INSTANCE;
            overlay.show();
            // Bound after show(), using the same adapter.shareBlock whose URL is played below.
            overlay.bindData(adapter.shareBlock);
            // A new close listener for this adapter is assigned on every start, replacing any
            // earlier one on the shared overlay.
            overlay.closeListener = new ShareBlockAdapter3FloatingRemoveListener(adapter);
            ShareBlockEntity playingBlock = adapter.shareBlock;
            String voiceUrl = playingBlock.getVoiceUrl();
            // Ties playback state back to this button and holder.
            LottieStateListener playListener = new LottieStateListener(view, holder);
            BaseFloatView voicePlayer = overlay.view;
            // If the overlay has no view, it is shown but nothing starts playing.
            if (voicePlayer != null) {
                // The overlay's view must be a ShareBlockFloatView for this cast.
                ShareBlockFloatView voiceFloatView = (ShareBlockFloatView) voicePlayer;
                voiceFloatView.playListener = playListener;
                // An empty voice URL leaves the player alone apart from the newly set
                // playListener.
                if (!AppUtils.isEmpty(voiceUrl)) {
                    // If there is no current URL, or it differs from the clicked one, currentUrl
                    // is updated and setAudioPlay starts the new track; the same URL calls
                    // togglePlay instead.
                    if (AppUtils.isEmpty(voiceFloatView.currentUrl)) {
                        voiceFloatView.currentUrl = voiceUrl;
                        voiceFloatView.setAudioPlay(voiceUrl);
                    } else if (voiceFloatView.currentUrl.equals(voiceUrl)) {
                        // Example: clicking the item whose URL is already loaded toggles it rather
                        // than restarting it.
                        voiceFloatView.togglePlay(voiceUrl);
                    } else {
                        voiceFloatView.currentUrl = voiceUrl;
                        voiceFloatView.setAudioPlay(voiceUrl);
                    }
                }
            }
        }
    }
}
