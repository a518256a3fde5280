/*
 * ItemTouchHelper callback for drag reordering. onMove forwards accepted moves to the adapter when
 * it implements ItemMoveListener. Pick-up and release are reported to the view holder, if it is a
 * DragViewHolder, and to the optional dragViewHolderListener. Swipes do nothing.
 */
package app.ui.adapter.drag;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class DragCallback extends ItemTouchHelper.Callback {
    /**
     * Extra listener told about each pick-up and release in addition to the view holder; null
     * means none.
     */
    public DragViewHolder dragViewHolderListener = null;

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a drag starts only when code calls ItemTouchHelper.startDrag.
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        recyclerView.getLayoutManager();
        //上下左右均可拖动，不可滑动
        return 983055;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves between different view types are refused, so BaseAdapter data rows cannot be
        // dropped onto its header, footer or progress rows.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (recyclerView.getAdapter() instanceof ItemMoveListener) {
            ItemMoveListener listener = (ItemMoveListener) recyclerView.getAdapter();
            listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        // True is returned even when the adapter does not implement ItemMoveListener, so
        // ItemTouchHelper treats the move as done.
        return true;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof DragViewHolder) {
                ((DragViewHolder) viewHolder).onItemSelected();
            }
            if (dragViewHolderListener != null) {
                dragViewHolderListener.onItemSelected();
            }
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DragViewHolder) {
            ((DragViewHolder) viewHolder).onItemClear();
        }
        if (dragViewHolderListener != null) {
            dragViewHolderListener.onItemClear();
        }
        // super.clearView resets the dragged view's translation and elevation after both listeners
        // have been told.
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }
}
