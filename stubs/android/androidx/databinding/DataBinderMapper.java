// Stands in for androidx.databinding.DataBinderMapper (data binding runtime, not served by Maven):
// turns a layout id and its inflated root into the binding class the layout was compiled to.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    public abstract int getLayoutId(String tag);

    /** Other modules' mappers this one needs; MergedDataBinderMapper adds them as well. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
