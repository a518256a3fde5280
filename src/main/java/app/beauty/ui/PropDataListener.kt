/*
 * Receives ItemsDataFactory results and pushes them into StickerPanelView. Category tags fill
 * parentTypes and trigger loading of the factory's active category. Sticker lists replace stickers
 * and the adapter data. When a download finishes or fails, the shared downloading flag is cleared
 * and the item is reselected. Highlights are reapplied only while the panel shows the category the
 * factory has active.
 */
package app.beauty.ui

import app.net.FaceItemManager
import net.mirinor.faceunity.bean.adapter.BundleTypeBean
import net.mirinor.faceunity.bean.adapter.DownloadBundleBean
import net.mirinor.faceunity.bean.factory.ItemsDataFactory

class PropDataListener(val stickerPanel: StickerPanelView,
                       val dataFactory: ItemsDataFactory) : ItemsDataFactory.PropListener {

    override fun onGetList(typeName: String?, bundles: List<DownloadBundleBean>?) {
        FaceItemManager.getInstance().fillDownloadState(bundles)
        // The same list object becomes both the panel's stickers and the adapter's data.
        stickerPanel.stickers = bundles as ArrayList<DownloadBundleBean>?
        stickerPanel.stickerAdapter?.let {
            it.data = stickerPanel.stickers
            it.notifyDataSetChanged()
        }
        if (stickerPanel.selectedParentPos == dataFactory.getCurParentSelectedPos()) {
            // This keeps a stale child index off a shorter list. With 3 stickers and a stored
            // child index of 5, the highlight is left unchanged.
            if (dataFactory.getCurChildSelectedPos() < stickerPanel.stickers!!.size) {
                stickerPanel.stickerAdapter?.let {
                    it.selectedPosition = dataFactory.getCurChildSelectedPos()
                    it.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onGetTags(types: List<BundleTypeBean>?) {
        types?.let {
            stickerPanel.parentTypes = it as ArrayList<BundleTypeBean>
            stickerPanel.parentAdapter?.let {
                it.data = stickerPanel.parentTypes
                it.notifyDataSetChanged()
            }
            FaceItemManager.getInstance().fillDownloadState(stickerPanel.stickers)
            stickerPanel.parentAdapter?.let {
                it.selectedPosition = dataFactory.getCurParentSelectedPos()
                it.notifyDataSetChanged()
            }
            // The factory's current parent index chooses the category to load, so it must lie
            // within the new types list.
            stickerPanel.stickers = dataFactory.loadStickerList(stickerPanel.parentTypes[dataFactory.getCurParentSelectedPos()].name) as ArrayList<DownloadBundleBean>
        }
    }

    override fun onItemDownload(downloadBundleBean: DownloadBundleBean?) {
        // Clearing the flag lets StickerItemClickListener2 accept taps again; it ignores them
        // while the flag is true.
        StickerPanelView.downloading = false
        downloadBundleBean?.let { stickerPanel.dataFactory.onItemSelected(it)}
        if (stickerPanel.dataFactory.getCurParentSelectedPos() == stickerPanel.selectedParentPos) {
            stickerPanel.stickerAdapter?.notifyItemChanged(stickerPanel.dataFactory.getCurChildSelectedPos())
        }
    }

    override fun onItemDownloadError(bean: DownloadBundleBean?, msg: String?) {
        StickerPanelView.downloading = false
        // On error the bean is still passed to onItemSelected and redrawn, just as on success.
        bean?.let { stickerPanel.dataFactory.onItemSelected(it)}
        if (stickerPanel.dataFactory.getCurParentSelectedPos() == stickerPanel.selectedParentPos) {
            stickerPanel.stickerAdapter?.notifyItemChanged(stickerPanel.dataFactory.getCurChildSelectedPos())
        }
    }
}
