/*
 * Abstract data binding around a RecyclerView layout; it only sets up ViewDataBinding and keeps no
 * view field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public ListFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
