package app.beauty.ui

import com.faceunity.ui.seekbar.DiscreteSeekBar
import i.m.b.a

class SkinIntensityListener(private val panel: BeautyPanel) : DiscreteSeekBar.h_2() {
    override fun c(seekBar: DiscreteSeekBar?, value: Int, fromUser: Boolean) {
        // Same mapping as the shape listener: progress -50 with min -50 gives 0.0, so the
        // intensity becomes 0 × d.
        if (!fromUser || panel.mSkinIndex < 0) return
        val `val` = 1.0 * (value - seekBar!!.min) / 100
        val skinBean = panel.mSkinBeauty[panel.mSkinIndex]
        val range = panel.mModelAttributeRange[skinBean.a_4]
        // A missing range entry for a_4 throws here.
        val newValue = `val` * range!!.d
        if (!a.d(newValue, panel.mDataFactory.getParamIntensity(skinBean.a_4))) {
            panel.mDataFactory.updateParamIntensity(skinBean.a_4, newValue)
        }
    }


}
