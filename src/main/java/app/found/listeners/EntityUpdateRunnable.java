/*
 * Runnable that pushes an updated share-block entity into the detail list by marking adapter
 * position 0 as changed. The entity is passed as the change payload so that row can be partially
 * rebound.
 */
package app.found.listeners;

import androidx.recyclerview.widget.RecyclerView;

import net.mirinor.model.repository.db.entity.ShareBlockEntity;
import net.mirinor.ui.found.BlockDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class EntityUpdateRunnable implements Runnable {
    public final BlockDetailActivity activity;
    public final ShareBlockEntity entity;

    public EntityUpdateRunnable(BlockDetailActivity blockDetailActivity, ShareBlockEntity shareBlockEntity) {
        this.activity = blockDetailActivity;
        this.entity = shareBlockEntity;
    }

    @Override
    public final void run() {
        BlockDetailActivity blockDetailActivity = this.activity;
        ShareBlockEntity shareBlockEntity = this.entity;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        RecyclerView.Adapter adapter = blockDetailActivity.adapter;
        if (adapter != null) {
            // Position 0 is fixed, so the entity always targets the list's first row. With a
            // payload, onBindViewHolder receives the entity in its payload list rather than doing
            // a full rebind.
            adapter.notifyItemChanged(0, shareBlockEntity);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
