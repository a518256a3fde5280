/*
 * Handles item taps from BeautyPanel: position 0 clears the activity's content frame and sets
 * shouldCapturePhoto, while other positions do nothing.
 */
package app.beauty

import app.beauty.ui.BeautyPanel
import net.mirinor.faceunity.FaceCameraActivity

//主面板点击
internal class ActivityItemClickListener(private val activity: FaceCameraActivity) :
    BeautyPanel.OnItemClickListener {
    override fun onItemClick(position: Int) {
        if (position == 0) {
            (activity.binding)?.contentFrame?.removeAllViews()
            activity.shouldCapturePhoto=true
        }
    }
}
