/*
 * When the picker's selection changes, refreshes the publish screen's photo adapter and resyncs
 * the activity's selected photos; the list passed in is not read.
 */
package app.publish

import net.mirinor.common.bean.adapter.SelectBean
import net.mirinor.common.widget.PhotoPickView
import net.mirinor.ui.publish.PublishActivity

class PublishPhotoPickListener(private val act: PublishActivity) : PhotoPickView.SelectCallback {
    override fun callback(selectData: MutableList<SelectBean>) {
        act.photoAdapter?.notifyDataSetChanged()
        act.syncSelectedPhotos(false)
    }

}
