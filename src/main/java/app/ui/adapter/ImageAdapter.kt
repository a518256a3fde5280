/*
 * Shows image cells from a list of path or URL strings. Each one is loaded through loadImageOrGif
 * with an 8dp value converted to pixels. Tapping an image passes this adapter and the position to
 * AdapterType0eClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.widget.ImageView
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R

class ImageAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_check_image
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        // Every item must be a non-null String, or the cast throws.
        val file = item as String
        ImageLoaderUtils.loadImageOrGif(
            (holder.getView(R.id.img) as ImageView).context,
            file,
            DisplayUtils.dp2px((holder.getView(R.id.img) as ImageView).context, 8f),
            holder.getView(R.id.img) as ImageView
        )
        // 设置点击事件
        (holder.getView(R.id.img) as ImageView).setOnClickListener(AdapterType0eClickListener(this, position))
    }
}
