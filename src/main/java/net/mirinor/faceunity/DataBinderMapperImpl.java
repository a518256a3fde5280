/*
 * Maps this module's data binding layouts to their binding classes for the androidx data binding
 * runtime. getLayoutId turns a layout tag string into a layout id through LayoutTagMap.LAYOUT_IDS.
 * LAYOUT_INDICES turns that id into a small index, and getDataBinder switches on the index, checks
 * the view's tag against the expected string and builds the matching binding. Both tables are
 * filled once in static initializers and are only read afterwards. Unknown layouts give 0 or null,
 * and collectDependencies lists other mappers for the runtime to try.
 */
package net.mirinor.faceunity;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.CameraLayoutBindingImpl;
import app.databinding2.ConstraintPanelBindingImpl;
import app.databinding2.FacePhotoEditBinding;
import app.databinding2.ImageListPanelBinding;
import app.databinding2.PanelLinearBindingImpl;
import app.databinding2.PreviewBindingImpl;
import app.databinding2.RecordPanelBindingImpl;
import app.databinding2.ThreeIconBindingImpl;
import app.databinding2.TitleBindingImpl;


import app.util.GuideEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps a layout resource id to the index used to pick its binding class
    public static final SparseIntArray LAYOUT_INDICES = new SparseIntArray(9);

    /**
     * Kept in a nested class so the tag map is built on the first use of LayoutTagMap, which is
     * the first getLayoutId call, and not when DataBinderMapperImpl itself loads.
     */
    public static class LayoutTagMap {

        // Maps a layout tag to its layout resource id
        public static final HashMap<String, Integer> LAYOUT_IDS;

        static {
            // Capacity 9 is one entry per layout in LAYOUT_INDICES. Each tag string here must
            // match the one the switch in getDataBinder compares against, or getLayoutId hands out an id whose tag getDataBinder
            // then rejects.
            HashMap<String, Integer> hashMap = new HashMap<>(9);
            LAYOUT_IDS = hashMap;
            // The ids passed here are the same nine ids keyed in LAYOUT_INDICES; a tag whose id is
            // missing there would make getDataBinder return null for it.
            GuideEvents.putEntries(2131492977, hashMap, "layout/face_activity_face_camera_0", 2131492978, "layout/face_activity_face_photo_edit_0", 2131492979, "layout/face_item_beautify_0", 2131492980, "layout/face_item_filter_0");
            GuideEvents.putEntries(2131492981, hashMap, "layout/face_item_parent_type_0", 2131492982, "layout/face_item_sticker_0", 2131492983, "layout/face_layout_beautify_0", 2131492984, "layout/face_layout_sticker_0");
            hashMap.put("layout/face_layout_view_filter_0", 2131492985);
        }
    }

    static {
        // Indices run from 1 to 9 with no gaps, and getDataBinder switches on them. 0 is kept free because
        // SparseIntArray.get returns 0 for an absent key, and getDataBinder reads that as an unknown layout.
        LAYOUT_INDICES.put(2131492977, 1);
        SparseIntArray sparseIntArray = LAYOUT_INDICES;
        sparseIntArray.put(2131492978, 2);
        sparseIntArray.put(2131492979, 3);
        sparseIntArray.put(2131492980, 4);
        sparseIntArray.put(2131492981, 5);
        sparseIntArray.put(2131492982, 6);
        sparseIntArray.put(2131492983, 7);
        sparseIntArray.put(2131492984, 8);
        sparseIntArray.put(2131492985, 9);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call. The runtime asks these mappers about layouts that this
        // mapper does not own.
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.example.baselibrary.DataBinderMapperImpl());
        arrayList.add(new net.talrolor.commonlib.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer layoutId;
        // Returns 0 for a null tag and for any tag not in LAYOUT_IDS; 0 is never a valid resource
        // id, so callers read it as not found. Example: "layout/face_item_sticker_0" gives
        // 2131492982.
        if (tag == null || (layoutId = LayoutTagMap.LAYOUT_IDS.get(tag)) == null) {
            return 0;
        }
        return layoutId.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: layoutId 2131492978 gives index 2, so the view's tag must equal
        // "layout/face_activity_face_photo_edit_0" and a PreviewBindingImpl is built. A layoutId
        // not in the table gives 0.
        int index = LAYOUT_INDICES.get(layoutId);
        // Null means this mapper does not own the layout, and no tag check is done for it.
        if (index <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag != null) {
            // Each case pairs an index with a binding class by position, not by name: index 7,
            // face_layout_beautify, builds FacePhotoEditBinding. Change a tag string here together
            // with LayoutTagMap. equals is called on the literal, so a tag that is not an equal
            // String throws instead of matching.
            switch (index) {
                case 1:
                    if ("layout/face_activity_face_camera_0".equals(tag)) {
                        return new CameraLayoutBindingImpl(bindingComponent, view);
                    }
                    // The message joins the fixed text with the received tag, so the mismatched
                    // tag shows up in the exception.
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_activity_face_camera is invalid. Received: ", tag));
                case 2:
                    if ("layout/face_activity_face_photo_edit_0".equals(tag)) {
                        return new PreviewBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_activity_face_photo_edit is invalid. Received: ", tag));
                case 3:
                    if ("layout/face_item_beautify_0".equals(tag)) {
                        return new PanelLinearBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_item_beautify is invalid. Received: ", tag));
                case 4:
                    if ("layout/face_item_filter_0".equals(tag)) {
                        return new ConstraintPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_item_filter is invalid. Received: ", tag));
                case 5:
                    if ("layout/face_item_parent_type_0".equals(tag)) {
                        return new TitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_item_parent_type is invalid. Received: ", tag));
                case 6:
                    if ("layout/face_item_sticker_0".equals(tag)) {
                        return new ThreeIconBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_item_sticker is invalid. Received: ", tag));
                case 7:
                    if ("layout/face_layout_beautify_0".equals(tag)) {
                        return new FacePhotoEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_layout_beautify is invalid. Received: ", tag));
                case 8:
                    if ("layout/face_layout_sticker_0".equals(tag)) {
                        return new ImageListPanelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_layout_sticker is invalid. Received: ", tag));
                case 9:
                    if ("layout/face_layout_view_filter_0".equals(tag)) {
                        return new RecordPanelBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(GuideEvents.concat("The tag for face_layout_view_filter is invalid. Received: ", tag));
                // Reached only if LAYOUT_INDICES gains an index without a case here, since the
                // values 1 to 9 all have one.
                default:
                    return null;
            }
        } else {
            throw new RuntimeException("view must have a tag");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Never builds a binding: it only checks that, for a layout this mapper knows, the first
        // view carries a tag. Null or empty arrays and unknown layouts skip the check.
        if (views != null && views.length != 0 && LAYOUT_INDICES.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every other path ends here, so multi-root layouts are never bound by this mapper.
        return null;
    }
}
