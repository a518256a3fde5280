/*
 * Abstract data-binding base for a list layout that stores the RecyclerView as a public field. The
 * TypefaceTextView passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class ListBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ListBinding2(Object bindingComponent, View view, int localFieldCount, RecyclerView recyclerView, TypefaceTextView titleView) {
        super(bindingComponent, view, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
