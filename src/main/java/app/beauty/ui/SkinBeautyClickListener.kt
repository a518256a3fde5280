/*
 * Handles a tap on a skin beauty item in BeautyPanel. It records the index, shows the seek bar and
 * highlights the item. It then reads the stored intensity for the item's key, displays it with
 * that key's standV and maxRange, and writes the same value back.
 */
package app.beauty.ui

import android.view.View
import app.ui.adapter2.BaseAdapter

class SkinBeautyClickListener(val panel: BeautyPanel) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View, parentPosition: Int, position: Int) {
        panel.mSkinIndex = position
        BeautyPanel.setSeekBarVisible(panel, true)
        panel.skinAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        val skinBeauty = panel.mSkinBeauty[panel.mSkinIndex]
        val oldValue = panel.mDataFactory.getParamIntensity(skinBeauty.key)
        // mModelAttributeRange must hold every skin key, otherwise !! throws.
        BeautyPanel.updateSeekBar(panel, 0, oldValue, panel.mModelAttributeRange[skinBeauty.key]!!.standV, panel.mModelAttributeRange[skinBeauty.key]!!.maxRange)
        panel.mDataFactory.updateParamIntensity(panel.mSkinBeauty[position].key, oldValue)
    }
}
