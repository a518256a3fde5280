package app.ui.adapter;

import android.view.View;

import app.location.SoundManager;
import app.ui.adapter2.BaseAdapter;

import net.mirinor.model.repository.db.entity.ShareBlockEntity;

/**
 * Plays the shared SoundManager sound when the given ShareBlockEntity is not yet praised, then
 * reports type 4 with this row's position to the ShareBlockAdapter's item click listener.
 */
public final class PraiseShareClickListener implements View.OnClickListener {
    public final ShareBlockEntity shareBlock;
    public final ShareBlockAdapter adapter;
    public final int position;

    public PraiseShareClickListener(ShareBlockEntity shareBlock, ShareBlockAdapter adapter, int position) {
        this.shareBlock = shareBlock;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Uses the entity captured when the listener was built, not one read from the adapter, so
        // it reflects that row's data.
        if (!shareBlock.isPraise()) {
            // Create the shared sound manager on first use
            synchronized (SoundManager.class) {
                // The null check inside the lock means only one SoundManager is created and
                // initialised even if two clicks race.
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager();
                    SoundManager.init(SoundManager.instance);
                }
            }
            SoundManager.instance.play();
        }
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            // The listener is told about the click whether or not the sound played.
            listener.onItemClick(4, position, view);
        }
    }
}
