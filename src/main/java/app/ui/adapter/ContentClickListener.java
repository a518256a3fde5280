/*
 * Reports a click on the content of a ShareBlockAdapter item to the adapter's item click listener
 * as type 6, with the position given at construction; the ShareBlockEntity for that item is held
 * alongside.
 */
package app.ui.adapter;

import android.view.View;

import app.ui.adapter2.BaseAdapter;

import net.mirinor.model.repository.db.entity.ShareBlockEntity;

public final class ContentClickListener implements View.OnClickListener {
    public final ShareBlockAdapter adapter;
    public final int position;
    public final ShareBlockEntity shareBlock;

    public ContentClickListener(ShareBlockAdapter adapter, int position, ShareBlockEntity shareBlock) {
        this.adapter = adapter;
        this.position = position;
        this.shareBlock = shareBlock;
    }

    @Override
    public final void onClick(View view) {
        // Read on each click, so a listener set later still gets the type 6 event; with none set,
        // no event is sent.
        BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onItemClick(6, position, view);
        }
        shareBlock.getContent();
        shareBlock.isExpanded();
    }
}
