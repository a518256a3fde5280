package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.media2.EventBusHelper;

/**
 * Playback callback of one feed row (ShareBlockAdapter, ShareBlockAdapter2): every change of the player (start, progress,
 * pause, resume, stop, completion) rebinds the row at the position fixed at click time, which
 * shows its playing or idle state and the time left.
 */
public final class ShareBlockAdapterVoiceCallback implements EventBusHelper.EventSubscriber {
    public final RecyclerView.Adapter<?> adapter;
    public final int position;

    public ShareBlockAdapterVoiceCallback(RecyclerView.Adapter<?> adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onStart() {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPlaying(int current, int total) {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onPause() {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onResume() {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onStop() {
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onComplete() {
        adapter.notifyItemChanged(position);
    }
}
