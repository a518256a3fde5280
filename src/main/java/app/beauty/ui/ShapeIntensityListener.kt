/*
 * Turns user drags on the shape bar into an intensity for the selected shape item: progress minus
 * the bar's minimum, divided by 100, scales that item's maxRange. For example, min -50, progress 0
 * and maxRange 1.0 give 0.5. Programmatic changes and a missing selection are ignored, and the
 * factory is written only when the value actually differs.
 */
package app.beauty.ui

import com.faceunity.ui.seekbar.DiscreteSeekBar
import com.faceunity.ui.utils.DecimalUtils

class ShapeIntensityListener( private val panel: BeautyPanel) : DiscreteSeekBar.OnSimpleProgressChangeListener() {
     override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
        if (!fromUser || panel.mShapeIndex < 0) return
        val `val` = 1.0 * (value - seekBar!!.min) / 100
        val shapeBean = panel.mShapeBeauty[panel.mShapeIndex]
        val range = panel.mModelAttributeRange[shapeBean.key]
        val newValue = `val` * range!!.maxRange

         if (!DecimalUtils.doubleEquals(newValue, panel.mDataFactory.getParamIntensity(shapeBean.key))) {
             panel.mDataFactory.updateParamIntensity(shapeBean.key, newValue)
         }
    }


}
