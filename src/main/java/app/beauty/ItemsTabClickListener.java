/*
 * Shows the prop panel when a tab is clicked. It loads the face processor model and rebinds the
 * items data factory to the renderer. It connects the panel to that factory through a
 * PropDataListener and asks the factory to load its tag list. It then swaps the panel into
 * contentFrame.
 */
package app.beauty;

import android.view.View;

import app.databinding2.CameraLayoutBinding;
import app.beauty.ui.PropDataListener;
import app.beauty.ui.StickerPanelView;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.faceunity.FaceCameraActivity;
import net.mirinor.faceunity.bean.factory.ItemsDataFactory;

public final class ItemsTabClickListener implements View.OnClickListener {

    public final FaceCameraActivity activity;
    public final CameraLayoutBinding panel;

    public ItemsTabClickListener(FaceCameraActivity activity, CameraLayoutBinding panel) {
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
        ItemsDataFactory itemsFactory = this_activity.itemsFactory;
        if (itemsFactory != null) {
            itemsFactory.bindCurrentRenderer();
        }

        if (this_activity.propMenu != null) {
            StickerPanelView propMenu = this_activity.propMenu;
            ItemsDataFactory dataFactory = this_activity.itemsFactory;
            // Throws a NullPointerException if the panel exists but the items factory does not.
            Intrinsics.checkNotNull(dataFactory);

            propMenu.dataFactory = dataFactory;
            // The listener is installed before loadTagList is called, so it is in place for that
            // load. Each click installs a new listener.
            dataFactory.setPropListener(new PropDataListener(propMenu, dataFactory));
            dataFactory.loadTagList();
            Intrinsics.stringPlus("道具的数据：", propMenu.parentTypes);
            Intrinsics.stringPlus("道具的数据：", propMenu.stickers);
        }

        this_binding.contentFrame.removeAllViews();
        this_binding.contentFrame.addView((View) this_activity.propMenu);
    }
}
