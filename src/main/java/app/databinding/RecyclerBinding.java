/*
 * Abstract binding that keeps only a RecyclerView. The dateView argument is accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {
    public final RecyclerView listView;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, TextView dateView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }
}
