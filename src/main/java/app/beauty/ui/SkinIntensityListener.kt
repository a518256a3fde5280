/*
 * Turns user drags on the skin bar into an intensity for the selected skin item by scaling its
 * maxRange by (progress minus min) / 100. For example, min 0, progress 30 and maxRange 1.0 give
 * 0.3. The factory is updated only when the value changes.
 */
package app.beauty.ui

import com.faceunity.ui.seekbar.DiscreteSeekBar
import com.faceunity.ui.utils.DecimalUtils

class SkinIntensityListener(private val panel: BeautyPanel) : DiscreteSeekBar.OnSimpleProgressChangeListener() {
    override fun onProgressChanged(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
        if (!fromUser || panel.mSkinIndex < 0) return
        val `val` = 1.0 * (value - seekBar!!.min) / 100
        val skinBean = panel.mSkinBeauty[panel.mSkinIndex]
        val range = panel.mModelAttributeRange[skinBean.key]
        val newValue = `val` * range!!.maxRange
        if (!DecimalUtils.doubleEquals(newValue, panel.mDataFactory.getParamIntensity(skinBean.key))) {
            panel.mDataFactory.updateParamIntensity(skinBean.key, newValue)
        }
    }


}
