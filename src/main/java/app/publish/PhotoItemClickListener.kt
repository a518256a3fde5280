/*
 * Handles clicks on selected-photo items in the publish form. For type 0 it removes the photo at
 * that position from the picker's selection, refreshes the picker and resyncs the activity's
 * selection.
 */
package app.publish

import android.view.View
import app.model.photo.PhotoBean
import app.databinding.EditFormBinding
import app.ui.adapter2.BaseAdapter
import net.mirinor.ui.publish.PublishActivity

class PhotoItemClickListener(private val binding: EditFormBinding, private val act: PublishActivity) : BaseAdapter.OnItemClickListener {
    override fun onItemClick(type: Int, position: Int, view: View) {
        // Every other click type is ignored.
        when (type) {
            0//点击删除选中图片
            -> run {
                val photoBean = PhotoBean()
                photoBean.path =
                    binding.photoPickView.selectPhotoUtil.selectedList[position]
                        .selectPath
                binding.photoPickView.selectPhotoUtil.removePhoto(photoBean)
                binding.photoPickView.notifySelectData()
                act.syncSelectedPhotos(false)
            }
        }
    }

}
