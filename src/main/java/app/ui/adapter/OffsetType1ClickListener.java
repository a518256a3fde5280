package app.ui.adapter;

import android.view.View;

import java.util.List;

import app.ui.adapter2.BaseAdapter;

import net.mirinor.common.bean.adapter.SelectBean;

/**
 * Handles a click on an AlbumAdapter item as type 1, but only while the adapter's selected list
 * exists and its size is at most maxSelect; the reported position has the header count removed.
 */
public final class OffsetType1ClickListener implements View.OnClickListener {
    public final AlbumAdapter adapter;
    public final int position;

    public OffsetType1ClickListener(AlbumAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // A null selected list blocks the click entirely. With maxSelect 9, sizes 0 through 9 pass
        // and 10 stops it.
        List<SelectBean> selectList = adapter.selectedList;
        // Respond only while the selection has not gone past the limit
        if (selectList != null && selectList.size() <= adapter.maxSelect) {
            BaseAdapter.OnItemClickListener listener = adapter.itemClickListener;
            if (listener != null) {
                // With position 3 and headerCount 1, the listener receives 2.
                listener.onItemClick(1, position - adapter.headerCount, view);
            }
        }
    }
}
