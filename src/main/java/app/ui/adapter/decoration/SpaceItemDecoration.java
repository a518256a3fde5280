/*
 * Gives every item in a RecyclerView the same fixed margins from the four values set at
 * construction, whatever its position or the item count.
 */
package app.ui.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public int left;
    public int right;
    public int top;
    public int bottom;

    /**
     * The arguments come in left, top, right, bottom order, which differs from the order the
     * fields are declared in.
     */
    public SpaceItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder != null) {
            holder.getLayoutPosition();
        }
        state.getItemCount();
        outRect.left = left;
        outRect.top = top;
        outRect.right = right;
        outRect.bottom = bottom;
    }
}
