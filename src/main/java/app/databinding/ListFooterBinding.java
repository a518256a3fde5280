/*
 * Abstract binding that keeps an empty-state text view, a RecyclerView and a divider view. The
 * nameView argument is accepted but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
    public final TextView emptyView;
    public final RecyclerView listView;
    public final View dividerView;

    public ListFooterBinding(Object bindingComponent, View root, int localFieldCount, TextView emptyView, RecyclerView listView, TextView nameView, View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.listView = listView;
        this.dividerView = dividerView;
    }
}
