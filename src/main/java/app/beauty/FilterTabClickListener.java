/*
 * Shows the filter panel when a tab is clicked. It loads the face processor model and rebinds the
 * beauty data factory to the renderer. It gives the panel the factory's filter list and, when the
 * factory reports a current style, selects and applies that entry. Finally it swaps the panel into
 * contentFrame.
 */
package app.beauty;

import android.view.View;

import app.beauty.adapter.ImageItemAdapter;
import app.databinding2.CameraLayoutBinding;
import app.beauty.ui.FilterPanelView;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.FaceCameraActivity;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class FilterTabClickListener implements View.OnClickListener {

    public final FaceCameraActivity activity;
    public final CameraLayoutBinding panel;

    public FilterTabClickListener(FaceCameraActivity activity, CameraLayoutBinding panel) {
        this.activity = activity;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        FaceCameraActivity this_activity = this.activity;
        CameraLayoutBinding this_binding = this.panel;

        com.faceunity.core.faceunity.FUAIKit aiManager = this_activity.aiManager;
        String aiFacePath = ModelPaths.aiFacePath;
        aiManager.loadAIProcessor(aiFacePath, com.faceunity.core.enumeration.FUAITypeEnum.FUAITYPE_FACEPROCESSOR);

        FaceBeautyDataFactory beautyFactory = this_activity.beautyFactory;
        if (beautyFactory != null) {
            beautyFactory.bindCurrentRenderer();
        }

        if (this_activity.effectMenu != null) {
            FilterPanelView effectMenu = this_activity.effectMenu;
            FaceBeautyDataFactory dataFactory = this_activity.beautyFactory;
            // Throws a NullPointerException if the panel exists but the factory does not.
            Intrinsics.checkNotNull(dataFactory);
            effectMenu.dataFactory = dataFactory;
            // The adapter reads the panel's filterItems, so this list must be set before
            // notifyDataSetChanged is called.
            effectMenu.filterItems = dataFactory.getBeautyFilters();
            String filterLabel = "滤镜数据：";
            Intrinsics.stringPlus(filterLabel, effectMenu.filterItems);
            ImageItemAdapter filterAdapter = effectMenu.filterAdapter;
            if (filterAdapter != null) {
                filterAdapter.data = effectMenu.filterItems;
                filterAdapter.notifyDataSetChanged();
            }

            int beautyStyleIndex = dataFactory.getCurrentStyleIndex();
            // An index of -1 or below means there is no current style, and the selection and
            // applied filter are left unchanged. Example: index 2 selects adapter position 2 and
            // calls onFilterSelected with item 2's key, the value 0.4 and item 2's getDesRes
            // value.
            if (beautyStyleIndex > -1) {
                filterAdapter = effectMenu.filterAdapter;
                if (filterAdapter != null) {
                    filterAdapter.selectedPosition = dataFactory.getCurrentStyleIndex();
                    filterAdapter.notifyDataSetChanged();
                }

                com.faceunity.ui.infe.AbstractFaceBeautyDataFactory filterFactory = effectMenu.dataFactory;
                if (filterFactory != null) {
                    // The key and the getDesRes value are both taken at the same index, so they
                    // come from one list entry.
                    filterFactory.onFilterSelected(effectMenu.filterItems.get(dataFactory.getCurrentStyleIndex()).getKey(), 0.4,
                            effectMenu.filterItems.get(dataFactory.getCurrentStyleIndex()).getDesRes());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataFactory");
                    throw null;
                }
            }
        }

        // Replaces any panel being shown with the filter panel.
        this_binding.contentFrame.removeAllViews();
        this_binding.contentFrame.addView((View) this_activity.effectMenu);
    }
}
