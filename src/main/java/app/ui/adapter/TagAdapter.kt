/*
 * Lists tags from TagRepositoryRt items, showing each name with a leading "#"; for example, the
 * name travel shows as "#travel". Taps on the tag view pass this adapter and the position to
 * AdapterType0jClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.TagRepositoryRt

class TagAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_tag
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        val entity = item as TagRepositoryRt
        holder.setText2(R.id.tag, "#" + entity.name)

        holder.getView<View>(R.id.tag).setOnClickListener(AdapterType0jClickListener(this, position))
    }
}
