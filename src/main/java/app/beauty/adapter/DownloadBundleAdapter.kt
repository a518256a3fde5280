/*
 * Binds downloadable bundle items to thumbnail cells. The background drawable shows whether the
 * cell is at selectedPosition, the thumbnail is loaded from imgUrl, and two overlay icons reflect
 * downloadState. Taps on the bg view reach FourthClickForwarder with the cell's position, and null
 * items are skipped.
 */
package app.beauty.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.beauty.R
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.faceunity.bean.adapter.DownloadBundleBean

//ar底部下载道具适配器
class DownloadBundleAdapter<T : DownloadBundleBean?>(context: Context, dataList: List<T>) :
    BaseAdapter<T>(context, dataList) {
    /**
     * The cell at this index gets container_selector and every other cell selector_unchecked; -1
     * selects none.
     */
    @JvmField
    var selectedPosition = -1
    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(holder: BaseViewHolder, item: T, position: Int) {
        val viewEntity = item
        if (viewEntity != null) {
            if (selectedPosition == position) {
                (holder.getView(R.id.bg) as ConstraintLayout).setBackgroundResource(R.drawable.container_selector)
            } else {
                (holder.getView(R.id.bg) as ConstraintLayout).setBackgroundResource(R.drawable.selector_unchecked)
            }
            ImageLoaderUtils.loadImageSilently(
                context,
                viewEntity.imgUrl,
                holder.getImageView(R.id.bundle_image)
            )
            // State 0 shows only download_icon, state 1 shows only the choice mark, and state 2
            // hides both. Any other value leaves both icons as they were. INVISIBLE rather than
            // GONE keeps their space, so the cell keeps the same layout in every state.
            when (viewEntity.downloadState) {
                0 -> {
                    (holder.getView(R.id.download_icon) as ImageView).visibility = View.VISIBLE
                    (holder.getView(R.id.choice) as ImageView).visibility = View.INVISIBLE
                }
                1 -> {
                    (holder.getView(R.id.download_icon) as ImageView).visibility = View.INVISIBLE
                    (holder.getView(R.id.choice) as ImageView).visibility = View.VISIBLE
                }
                2 -> {
                    (holder.getView(R.id.download_icon) as ImageView).visibility = View.INVISIBLE
                    (holder.getView(R.id.choice) as ImageView).visibility = View.INVISIBLE
                }
                else -> {}
            }
            val bg = holder.getView(R.id.bg) as ConstraintLayout
            // The listener captures this bind's position, so a recycled cell forwards the position
            // of the item it now shows.
            bg.setOnClickListener(FourthClickForwarder(this, position))
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_plugin
    }
}
