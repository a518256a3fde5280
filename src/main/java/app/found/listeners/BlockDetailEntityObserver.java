/*
 * Observer that takes a changed share-block entity and posts an EntityUpdateRunnable to the detail
 * list's RecyclerView, which then rebinds the list's first row with that entity. Null emissions
 * are dropped without touching the list.
 */
package app.found.listeners;

import app.databinding.ActionBarBinding2;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.model.repository.db.entity.ShareBlockEntity;
import net.mirinor.ui.found.BlockDetailActivity;

public final class BlockDetailEntityObserver implements Observer {
    public final BlockDetailActivity activity;

    public BlockDetailEntityObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        ShareBlockEntity shareBlockEntity = (ShareBlockEntity) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        if (shareBlockEntity != null) {
            ActionBarBinding2 actionBarBinding2 = blockDetailActivity.getBinding();
            Intrinsics.checkNotNull(actionBarBinding2);
            // Posting queues the update on the view's message queue, so it runs after this
            // observer callback returns rather than inside it.
            actionBarBinding2.recyclerView.post(new EntityUpdateRunnable(blockDetailActivity, shareBlockEntity));
        }
    }
}
