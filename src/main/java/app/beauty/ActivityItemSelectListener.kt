/*
 * Handles item taps from FilterPanelView the same way: position 0 empties the content frame and
 * requests a photo capture; other positions are ignored.
 */
package app.beauty

import app.beauty.ui.FilterPanelView
import net.mirinor.faceunity.FaceCameraActivity

//主面板点击
internal class ActivityItemSelectListener(private val activity: FaceCameraActivity) :
    FilterPanelView.OnItemClickListener {
    override fun onItemClick(position: Int) {
        if (position == 0) {
            (activity.binding)?.contentFrame?.removeAllViews()
            activity.shouldCapturePhoto=true
        }
    }
}
