/*
 * Base scroll listener for paging a RecyclerView that uses a LinearLayoutManager. Subclasses
 * implement onLoadMore, which receives the current item count and the RecyclerView.
 */
package app.ui.widget;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {
    public int previousItemCount;
    public LinearLayoutManager layoutManager;

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.previousItemCount = 0;
    }

    // Calls onLoadMore on every scroll while the last item is visible.
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int currentItemCount = this.layoutManager.getItemCount();
        int lastVisibleItem = this.layoutManager.findLastVisibleItemPosition();
        if (currentItemCount < this.previousItemCount) {
            this.previousItemCount = currentItemCount;
        }

        if (currentItemCount != this.previousItemCount) {
            this.previousItemCount = currentItemCount;
        }

        // The test holds when the last visible position is at least the count minus 1: with 20
        // items, position 19 gives 21 > 20 and loads, while position 18 gives 20 and does not.
        if (2 + lastVisibleItem > currentItemCount) {
            this.onLoadMore(currentItemCount, view);
        }
    }

    public abstract void onLoadMore(int totalItemCount, RecyclerView recyclerView);
}
