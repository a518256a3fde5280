/*
 * After a drag ends, copies the adapter's reordered list into the picker's selection, refreshes
 * the picker and resyncs the activity; the start of a drag is ignored.
 */
package app.publish

import app.databinding.EditFormBinding
import app.ui.adapter.drag.DragViewHolder
import net.mirinor.ui.publish.PublishActivity

class PhotoSelectionListener(private val act: PublishActivity, private val binding: EditFormBinding) : DragViewHolder {
    override fun onItemClear() {
        //同步交换后的数据
        val dragData = act.photoAdapter?.data!!
        //同步数据
        val selectedList = binding.photoPickView.selectPhotoUtil.selectedList
        val dataList = act.photoAdapter?.data
        // Clearing before addAll makes the selection match the adapter's order exactly.
        selectedList.clear()
        selectedList.addAll(dataList!!)
        binding.photoPickView.notifySelectData()
        act.syncSelectedPhotos(false)
    }

    override fun onItemSelected() {}

}
