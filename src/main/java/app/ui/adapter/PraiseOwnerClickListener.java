/*
 * On a click, plays the shared SoundManager sound when the adapter's share block is not yet
 * praised, then reports type 4 at position 0 to the adapter's item click listener.
 */
package app.ui.adapter;

import android.view.View;

import app.location.SoundManager;
import app.ui.adapter2.BaseAdapter;

import net.mirinor.model.repository.db.entity.ShareBlockEntity;

public final class PraiseOwnerClickListener implements View.OnClickListener {
    public final ShareBlockAdapter3 adapter;

    public PraiseOwnerClickListener(ShareBlockAdapter3 adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // adapter.shareBlock must be non-null here, since isPraise is called on it directly.
        ShareBlockEntity shareBlock = adapter.shareBlock;
        // The sound plays only in the not-yet-praised case; the listener is notified either way.
        if (!shareBlock.isPraise()) {
            // Create the shared sound manager on first use
            synchronized (SoundManager.class) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager();
                    SoundManager.init(SoundManager.instance);
                }
            }
            // Called outside the lock, after the first caller has created and initialised the
            // instance.
            SoundManager.instance.play();
        }
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(4, 0, view);
        }
    }
}
