/*
 * Binds InfoRt items into item_info rows, writing the name and a circular avatar and putting a
 * click listener on the row container; a null item leaves the row untouched.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.media2.ImageLoaderUtils
import net.mirinor.R
import net.mirinor.common.bean.result.InfoRt

class InfoAdapter(context: Context, list: MutableList<Any>?) : BaseAdapter<Any>(context, list) {
    override fun bindItem(holder: BaseViewHolder, oj: Any?, position: Int) {
        val item = oj as InfoRt?
        if (null != item) {
            holder.setText2(R.id.tvUserName, item.name)
            ImageLoaderUtils.loadCircleImage(context, item.avatar, holder.getImageView(R.id.ivAvatar))

            // The listener captures the position at bind time, not the item itself.
            holder.getView<View>(R.id.layoutInfo).setOnClickListener(InfoItemClickListener(this, position))
        }
    }

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_info
    }
}
