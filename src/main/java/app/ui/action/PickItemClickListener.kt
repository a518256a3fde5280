/*
 * Handles a tap in the folder list. It makes the tapped folder current, shows its name as the
 * subtitle, loads that folder's photos and hides the list.
 */
package app.ui.action

import android.annotation.SuppressLint
import android.view.View
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.databinding.RecyclerPairBinding
import net.mirinor.ui.common.MediaPickActivity

class PickItemClickListener(private val activity: MediaPickActivity,private val binding: RecyclerPairBinding) :OnItemClickListener {
    @SuppressLint("SetTextI18n")
    override fun onItemClick(type: Int, position: Int, view: View) {
        //文件夹
        activity.currentFolder = activity.folders[position]
        binding.subtitleView?.text ="${activity.currentFolder!!.name}"

        // Type 0 is the default entry, which loads every photo with an empty dir. Any other type
        // loads only the current folder's dir.
        if (type == 0) {
            //默认目录显示所有照片
            activity.loadPhotos(true, "")
        } else {
            //显示相册图片
            activity.loadPhotos(false,"${activity.currentFolder!!.dir}")
        }
        // Hiding the list closes the folder chooser once a folder is picked.
        binding.firstList?.visibility = View.GONE
    }


}
