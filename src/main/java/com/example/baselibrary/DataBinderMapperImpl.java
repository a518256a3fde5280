/*
 * Maps one layout id and its view tag to data binding classes. getLayoutId turns a tag string into
 * a layout id through LayoutTagMap. getDataBinder turns that id into a local index through
 * layoutIdMap and, when the view's tag matches, builds a ContentBinding. collectDependencies
 * returns the base-adapters mapper as its only dependency.
 */
package com.example.baselibrary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.ContentBinding;
import app.util.GuideEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout id to a small local index; SparseIntArray.get returns 0 for a missing key, so
     * 0 means the layout is not handled here.
     */
    public static final SparseIntArray layoutIdMap = new SparseIntArray(1);

    static {
        layoutIdMap.put(2131493380, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIdMap.get(layoutId);
        // An unknown layoutId yields 0, skips the switch and ends in return null.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // The tag must equal this string exactly; any other non-null tag throws
                    // instead of returning null.
                    if ("layout/view_common_action_bar_0".equals(tag)) {
                        return new ContentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concatMessage("The tag for view_common_action_bar is invalid. Received: ", tag));
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Returns null when there are no views, the layout is unknown, or the first view has a
        // tag; only a known layout whose first view has no tag reaches the throw.
        if (views == null || views.length == 0 || layoutIdMap.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Both a null tag and an unregistered tag give 0.
        Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal.intValue();
    }

    public static class LayoutTagMap {
        /**
         * Holds the reverse direction, from a tag string to the same id that is the key in
         * layoutIdMap.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap(1);

        static {
            layoutTags.put("layout/view_common_action_bar_0", Integer.valueOf(2131493380));
        }
    }
}
