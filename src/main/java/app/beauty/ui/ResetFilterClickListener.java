/*
 * Resets the filter panel to its original look. The filter list loses its highlight, the data
 * factory's current filter index becomes -1, and the "origin" filter is applied. A null data
 * factory throws UninitializedPropertyAccessException before either factory call, after the list
 * highlight has already been cleared.
 */
package app.beauty.ui;

import android.view.View;

import app.beauty.adapter.ImageItemAdapter;

import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFilterClickListener implements View.OnClickListener {
    public final FilterPanelView owner;

    @Override
    public final void onClick(View view) {
        FilterPanelView this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ImageItemAdapter imageItemAdapter = this$0.filterAdapter;
        if (imageItemAdapter != null) {
            imageItemAdapter.selectedPosition = -1;
            imageItemAdapter.notifyDataSetChanged();
        }
        AbstractFaceBeautyDataFactory aVar = this$0.dataFactory;
        if (aVar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
            throw null;
        }
        // The index is cleared before onFilterSelected, so the factory holds no list position
        // while the origin filter is applied.
        aVar.setCurrentFilterIndex(-1);
        AbstractFaceBeautyDataFactory aVar2 = this$0.dataFactory;
        if (aVar2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
            throw null;
        }
        // "origin" is passed together with 0.4 and 0 as the factory's remaining arguments.
        aVar2.onFilterSelected("origin", 0.4d, 0);
    }

    public ResetFilterClickListener(FilterPanelView owner) {
        this.owner = owner;
    }
}
