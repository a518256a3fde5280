package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.main.ui.overlay.floating.voice.BaseFloatView;
import app.main.ui.overlay.floating.voice.VoiceFloatView;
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
        // The branch follows the global playing state, not this block, so a tap while any audio
        // plays only stops it.
        if (EventBusHelper.getInstance().isPlaying()) {
            // Already playing: stop and restore the play button
            EventBusHelper.getInstance().stop();
            view.setSelected(false);
            // holder must be a ShareBlockAdapter3.VoiceViewHolder, or the cast below throws
            // ClassCastException.
            view.setVisibility(View.VISIBLE);
            ((ShareBlockAdapter3.VoiceViewHolder) holder).voiceView.stopAnimation();
            ShareBlockOverlay.Holder.INSTANCE.hide();
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so the row layout does not
            // shift.
            view.setVisibility(View.INVISIBLE);
            ShareBlockEntity clickedBlock = adapter.shareBlock;
            Intrinsics.stringPlus("\u70b9\u51fb\u4e86\u5f53\u524d\u7684url= ", clickedBlock.getVoiceUrl());
            ShareBlockOverlay overlay = ShareBlockOverlay.Holder.INSTANCE;
            overlay.show();
            overlay.setShareBlock(adapter.shareBlock);
            overlay.onVoiceCompleteListener = new VoiceCompleteListener(adapter);
            ShareBlockEntity playingBlock = adapter.shareBlock;
            String voiceUrl = playingBlock.getVoiceUrl();
            VoicePlayStateListener playListener = new VoicePlayStateListener(view, holder);
            BaseFloatView voicePlayer = overlay.voicePlayer;
            if (voicePlayer != null) {
                // The overlay's player must be a VoiceFloatView for this cast.
                VoiceFloatView voiceFloatView = (VoiceFloatView) voicePlayer;
                voiceFloatView.playListener = playListener;
                // An empty URL starts nothing. The URL already in currentUrl toggles play; any
                // other URL replaces currentUrl before playback starts.
                if (!AppUtils.isEmpty(voiceUrl)) {
                    if (AppUtils.isEmpty(voiceFloatView.currentUrl)) {
                        voiceFloatView.currentUrl = voiceUrl;
                        voiceFloatView.setAudioPlay(voiceUrl);
                    } else if (voiceFloatView.currentUrl.equals(voiceUrl)) {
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
