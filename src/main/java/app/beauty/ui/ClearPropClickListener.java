/*
 * Click handler for the sticker panel's clear control. It sets the owner's data factory to parent
 * 0 with no child, clears the applied prop, then removes the highlight from both the type list and
 * the sticker list. Each step reads owner.dataFactory again, and if it is null at any step,
 * UninitializedPropertyAccessException naming "mDataFactory" is thrown and the handler stops
 * there.
 */
package app.beauty.ui;

import android.view.View;

import app.beauty.adapter.BundleTypeAdapter;
import app.beauty.adapter.DownloadBundleAdapter;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.bean.factory.ItemsDataFactory;

public final class ClearPropClickListener implements View.OnClickListener {
	public final StickerPanelView owner;

	@Override
	public final void onClick(View view) {
		StickerPanelView this$0 = owner;
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		ItemsDataFactory itemsDataFactory = this$0.dataFactory;
		if (itemsDataFactory != null) {
			// Parent 0 with child -1 keeps the first category current while no sticker inside it
			// is chosen.
			itemsDataFactory.setCurParentPos(0);
			itemsDataFactory = this$0.dataFactory;
			if (itemsDataFactory != null) {
				itemsDataFactory.setCurChildPos(-1);
				itemsDataFactory = this$0.dataFactory;
				if (itemsDataFactory != null) {
					itemsDataFactory.clearProp();
					BundleTypeAdapter typeAdapter = this$0.parentAdapter;
					if (typeAdapter != null) {
						// -1 matches no row, so after notifyDataSetChanged no item is drawn as
						// selected. A null adapter is skipped.
						typeAdapter.selectedPosition = -1;
						typeAdapter.notifyDataSetChanged();
					}
					DownloadBundleAdapter bundleAdapter = this$0.stickerAdapter;
					if (bundleAdapter != null) {
						bundleAdapter.selectedPosition = -1;
						bundleAdapter.notifyDataSetChanged();
					}
					return;
				}
				Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
				throw null;
			}
			Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("mDataFactory");
		throw null;
	}

	public ClearPropClickListener(StickerPanelView owner) {
		this.owner = owner;
	}
}
