/*
 * Handles a tap on a sticker category tab. It records the tab as the panel's selected parent and
 * highlights it. It restores the factory's child highlight only when this tab is the category the
 * factory has active; otherwise it clears the highlight with -1. Finally it asks the factory to
 * load that category's stickers by name.
 */
package app.beauty.ui

import android.view.View
import app.ui.adapter2.BaseAdapter

class ParentTabClickListener(val stickerPanel: StickerPanelView) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View, parentPosition: Int, position: Int) {
        stickerPanel.selectedParentPos = position
        stickerPanel.parentAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        if (stickerPanel.selectedParentPos == stickerPanel.dataFactory.getCurParentSelectedPos()) {
            stickerPanel.stickerAdapter?.let {
                it.selectedPosition = stickerPanel.dataFactory.getCurChildSelectedPos()
                it.notifyDataSetChanged()
            }
        } else {
            stickerPanel.stickerAdapter?.let {
                it.selectedPosition = -1
                it.notifyDataSetChanged()
            }
        }
        stickerPanel.dataFactory.loadStickerList(stickerPanel.parentTypes[position].name)
    }
}
