/*
 * Shows the beauty panel when a tab is clicked. It loads the face processor model from
 * ModelPaths.aiFacePath and rebinds the activity's beauty data factory to the current renderer. It
 * then refreshes the panel's data from that factory and swaps the panel into contentFrame. The
 * panel's lists are updated before it is attached, so it is shown with current data.
 */
package app.beauty;

import android.view.View;

import app.beauty.adapter.ColorTextAdapter;
import app.beauty.adapter.FilterTextAdapter;
import app.databinding2.CameraLayoutBinding;
import app.beauty.ui.BeautyPanel;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.FaceCameraActivity;
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory;

public final class BeautyTabClickListener implements View.OnClickListener {

    public final FaceCameraActivity activity;
    public final CameraLayoutBinding panel;

    public BeautyTabClickListener(FaceCameraActivity activity, CameraLayoutBinding panel) {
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
        // The factory may not exist yet. Binding is then skipped, but the panel refresh below
        // still requires the factory.
        if (beautyFactory != null) {
            beautyFactory.bindCurrentRenderer();
        }

        if (this_activity.filterMenu != null) {
            BeautyPanel filterMenuView = this_activity.filterMenu;
            FaceBeautyDataFactory dataFactory = this_activity.beautyFactory;
            // Throws a NullPointerException if the panel exists but the factory does not, and this
            // happens before any panel field is changed.
            Intrinsics.checkNotNull(dataFactory);
            filterMenuView.mDataFactory = dataFactory;
            // Copies the range, skin, shape and style data into the panel's own fields. Each
            // adapter below then takes its list from those fields, not from the factory.
            filterMenuView.mModelAttributeRange = dataFactory.getModelAttributeRange();
            filterMenuView.mSkinBeauty = dataFactory.getSkinBeauty();
            filterMenuView.mShapeBeauty = dataFactory.getShapeBeauty();
            filterMenuView.filters = dataFactory.getBeautyStyles();
            FilterTextAdapter skinAdapter = filterMenuView.skinAdapter;
            // An adapter may still be null if the panel has not created it, and a missing adapter
            // is skipped.
            if (skinAdapter != null) {
                skinAdapter.data = filterMenuView.mSkinBeauty;
                skinAdapter.notifyDataSetChanged();
            }

            FilterTextAdapter shapeAdapter = filterMenuView.shapeAdapter;
            if (shapeAdapter != null) {
                shapeAdapter.data = filterMenuView.mShapeBeauty;
                shapeAdapter.notifyDataSetChanged();
            }

            ColorTextAdapter styleAdapter = filterMenuView.filterAdapter;
            if (styleAdapter != null) {
                styleAdapter.data = filterMenuView.filters;
                styleAdapter.notifyDataSetChanged();
            }
        }

        // Clears whatever panel was shown, so only the beauty panel remains in the frame.
        this_binding.contentFrame.removeAllViews();
        this_binding.contentFrame.addView((View) this_activity.filterMenu);
    }
}
