/*
 * Click handler for the praise control on a ShareBlockAdapter2 item. When the item is not yet
 * praised, it plays a sound through the shared SoundManager first. In every case, it then sends
 * action 4 with the item position to the adapter's itemClickListener.
 */
package app.ui.adapter;

import android.view.View;

import app.location.SoundManager;
import app.ui.adapter2.BaseAdapter;
import kotlin.jvm.internal.Intrinsics;
import net.mirinor.model.repository.db.entity.ShareBlockEntity;

public final class PraiseClickListener implements View.OnClickListener {
    public final ShareBlockEntity shareBlock;
    public final ShareBlockAdapter2 owner;
    public final int position;

    @Override
    public final void onClick(View it) {
        ShareBlockEntity shareBlockEntity = shareBlock;
        ShareBlockAdapter2 shareBlockAdapter2 = owner;
        int i = position;
        Intrinsics.checkNotNullParameter(shareBlockAdapter2, "this$0");
        // The sound plays only when isPraise() is false at click time; an item that is already
        // praised skips it.
        if (!((ShareBlockEntity) shareBlockEntity).isPraise()) {
            // create the shared sound manager on first use
            synchronized (SoundManager.class) {
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager();
                    SoundManager created = SoundManager.instance;
                    Intrinsics.checkNotNull(created);
                    SoundManager.init(created);
                }
            }
            SoundManager soundManager = SoundManager.instance;
            Intrinsics.checkNotNull(soundManager);
            soundManager.play();
        }
        // Runs whether or not the sound played, and only after the sound call returns.
        BaseAdapter.OnItemClickListener onItemClickListener = ((BaseAdapter) shareBlockAdapter2).itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(4, i, it);
        }
    }

    public PraiseClickListener(ShareBlockEntity shareBlockEntity, ShareBlockAdapter2 shareBlockAdapter2, int i) {
        this.shareBlock = shareBlockEntity;
        this.owner = shareBlockAdapter2;
        this.position = i;
    }
}
