/*
 * Handles a tap on a sticker in StickerPanelView. If no download is running, it makes the tapped
 * item the factory's current child under the panel's selected category. It then highlights both
 * lists and either starts a download or selects the sticker. The shared downloading flag, cleared
 * by PropDataListener, allows only one download at a time.
 */
package app.beauty.ui

import android.view.View
import app.media2.ToastUtils
import app.ui.adapter2.BaseAdapter

class StickerItemClickListener2(val stickerPanel: StickerPanelView) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View, parentPosition: Int, position: Int) {
        if (StickerPanelView.downloading) {
            ToastUtils.getInstance().show("Downloading,please wait for a while")
            return
        }
        // The factory's current parent follows the tab being viewed, which can differ from the one
        // active before this tap.
        stickerPanel.dataFactory.setCurParentPos(stickerPanel.selectedParentPos)
        stickerPanel.dataFactory.setCurChildPos(position)
        stickerPanel.parentAdapter?.let {
            it.selectedPosition = stickerPanel.selectedParentPos
            it.notifyDataSetChanged()
        }
        stickerPanel.stickerAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        stickerPanel.stickers?.let {
            if (!it.isEmpty()) {
                // A position beyond the list is ignored after the highlight is set.
                if (stickerPanel.stickers!!.size > position) {
                    // A sticker in state 0 is set to 1 and redrawn, and the flag is raised before
                    // downloadSticker. This blocks further taps until a download callback arrives.
                    if (it[position].downloadState == 0) {
                        it[position].downloadState = 1
                        stickerPanel.stickerAdapter?.notifyItemChanged(position)
                        StickerPanelView.downloading = true
                        stickerPanel.dataFactory.downloadSticker(stickerPanel.stickers!![position])
                    } else {
                        stickerPanel.dataFactory.onItemSelected(stickerPanel.stickers!![position])
                        stickerPanel.stickerAdapter?.notifyItemChanged(position)
                    }
                }
            }
        }
    }
}
