/*
 * Selecting a shape item stores its index on the panel, shows the shape bar, and highlights and
 * redraws the list. It then positions the bar from the item's current intensity, using its range's
 * standV as the mode and maxRange as the maximum, and writes that same intensity back to the
 * factory. The item's key must be present in mModelAttributeRange, or the !! lookups throw.
 */
package app.beauty.ui

import android.view.View
import app.ui.adapter2.BaseAdapter

public class ShapeItemSelectListener(private val panel: BeautyPanel) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View?, unused: Int, position: Int) {
        val shapeIndex = position
        panel.mShapeIndex = position
        BeautyPanel.setSeekBarVisible(panel,false)
        if (panel.shapeAdapter != null) {
            panel.shapeAdapter!!.selectedPosition = position
            panel.shapeAdapter!!.notifyDataSetChanged()
        }
        val shapeBean = panel.mShapeBeauty[shapeIndex]
        val intensity=panel.mDataFactory.getParamIntensity(shapeBean.key)
        val center = panel.mModelAttributeRange[shapeBean.key]!!.standV
        val maxValue = panel.mModelAttributeRange[shapeBean.key]!!.maxRange
        BeautyPanel.updateSeekBar(panel, 1, intensity, center, maxValue)

        panel.mDataFactory.updateParamIntensity(panel.mShapeBeauty[position].key, intensity)


    }
}
