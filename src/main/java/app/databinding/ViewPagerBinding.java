/*
 * Holds a final reference to one ViewPager2 for subclasses; the constructor sets it once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewPagerBinding extends ViewDataBinding {
    
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 pager;
    
    public ViewPagerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.viewpager2.widget.ViewPager2 pager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.pager = pager;
    }
}
