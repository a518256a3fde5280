/*
 * Abstract data binding for a RecyclerView with a tip text; after ViewDataBinding is set up, the
 * constructor keeps the RecyclerView as its only view field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerPageBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerPageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.example.baselibrary.widget.font.TypefaceTextView tipText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
