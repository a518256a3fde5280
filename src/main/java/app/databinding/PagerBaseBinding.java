/*
 * Holds a loading View and a NoScrollViewPager as final fields, set once by the constructor after
 * the component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.NoScrollViewPager;

public abstract class PagerBaseBinding extends ViewDataBinding {
    @NonNull
    public final View loadingView;
    @NonNull
    public final NoScrollViewPager viewPager;
    public PagerBaseBinding(Object bindingComponent, View view, int id, View loadingView, NoScrollViewPager viewPager) {
        super(bindingComponent, view, id);
        this.loadingView = loadingView;
        this.viewPager = viewPager;
    }
}
