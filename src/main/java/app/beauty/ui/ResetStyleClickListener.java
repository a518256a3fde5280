/*
 * Resets every beauty setting on the owning panel. Each skin and shape parameter goes back to its
 * standard value from the model attribute ranges, the style selection is cleared, all three option
 * lists lose their highlight, and both seek bars are hidden. The factory and the range map are
 * checked on each loop turn. If either is missing, UninitializedPropertyAccessException is thrown
 * partway through, and parameters handled before that point stay reset.
 */
package app.beauty.ui;

import android.view.View;

import app.beauty.adapter.ColorTextAdapter;
import app.beauty.adapter.FilterTextAdapter;
import app.databinding2.BeautyPanelBinding;

import com.faceunity.ui.entity.FaceBeautyBean;
import com.faceunity.ui.entity.ModelAttributeData;
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class ResetStyleClickListener implements View.OnClickListener {
    public final BeautyPanel owner;

    @Override
    public final void onClick(View view) {
        BeautyPanel local = owner;
        Intrinsics.checkNotNullParameter(local, "this$0");
        // Restore every skin and shape parameter to its default intensity
        for (FaceBeautyBean beauty : local.mSkinBeauty) {
            AbstractFaceBeautyDataFactory dataFactory = local.mDataFactory;
            if (dataFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                throw null;
            }
            String key = beauty.getKey();
            HashMap<String, ModelAttributeData> attributeRanges = local.mModelAttributeRange;
            if (attributeRanges == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mModelAttributeRange");
                throw null;
            }
            // Keys come from the beans. A key with no entry in the range map makes checkNotNull
            // throw, so every skin and shape key must be present there.
            ModelAttributeData range = attributeRanges.get(key);
            Intrinsics.checkNotNull(range);
            dataFactory.updateParamIntensity(key, range.getStandV());
        }
        for (FaceBeautyBean beauty2 : local.mShapeBeauty) {
            AbstractFaceBeautyDataFactory dataFactory = local.mDataFactory;
            if (dataFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
                throw null;
            }
            String key = beauty2.getKey();
            HashMap<String, ModelAttributeData> attributeRanges = local.mModelAttributeRange;
            if (attributeRanges == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mModelAttributeRange");
                throw null;
            }
            ModelAttributeData range = attributeRanges.get(key);
            Intrinsics.checkNotNull(range);
            dataFactory.updateParamIntensity(key, range.getStandV());
        }
        AbstractFaceBeautyDataFactory aVar3 = local.mDataFactory;
        if (aVar3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
            throw null;
        }
        // Called with null only after all per-key resets, so the factory ends up holding the
        // standard values with no style selected.
        aVar3.onStyleSelected(null);
        FilterTextAdapter filterTextAdapter = local.skinAdapter;
        if (filterTextAdapter != null) {
            // -1 matches no row, so each list redraws with nothing highlighted. A list that is
            // null is skipped.
            filterTextAdapter.selectedPosition = -1;
            filterTextAdapter.notifyDataSetChanged();
        }
        FilterTextAdapter filterTextAdapter2 = local.shapeAdapter;
        if (filterTextAdapter2 != null) {
            filterTextAdapter2.selectedPosition = -1;
            filterTextAdapter2.notifyDataSetChanged();
        }
        ColorTextAdapter colorTextAdapter = local.filterAdapter;
        if (colorTextAdapter != null) {
            colorTextAdapter.selectedPosition = -1;
            colorTextAdapter.notifyDataSetChanged();
        }
        BeautyPanelBinding beautyPanelBinding = local.binding;
        // A null binding leaves both bars untouched.
        View secondSeekBar = beautyPanelBinding == null ? null : beautyPanelBinding.secondSeekBar;
        if (secondSeekBar != null) {
            // 4 is View.INVISIBLE, so the bar is hidden but keeps its space in the layout, and the
            // rest of the panel does not shift.
            secondSeekBar.setVisibility(4);
        }
        BeautyPanelBinding beautyPanelBinding2 = local.binding;
        View intensitySeekBar = null;
        if (beautyPanelBinding2 != null) {
            intensitySeekBar = beautyPanelBinding2.intensitySeekBar;
        }
        if (intensitySeekBar != null) {
            intensitySeekBar.setVisibility(4);
        }
    }

    public ResetStyleClickListener(BeautyPanel owner) {
        this.owner = owner;
    }
}
