package app.beauty.ui

import android.view.View
import app.ui.adapter2.BaseAdapter

class SkinBeautyClickListener(val panel: BeautyPanel) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View, parentPosition: Int, position: Int) {
        panel.skinIndex = position
        panel.setSeekBarVisible(true)
        panel.skinAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        // skinIndex equals position here, so this reads the clicked item. attributeRanges needs an
        // entry for its key, or the !! lookups throw.
        val skinBeauty = panel.skinBeauties[panel.skinIndex]
        val oldValue = panel.dataFactory.getParamIntensity(skinBeauty.key)
        panel.updateSeekBar(0, oldValue, panel.attributeRanges[skinBeauty.key]!!.standValue, panel.attributeRanges[skinBeauty.key]!!.maxValue)
        panel.dataFactory.updateParamIntensity(panel.skinBeauties[position].key, oldValue)
    }
}
