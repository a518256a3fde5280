/*
 * Binds each MatchTimeBean to a row showing its image, name, matchNum prefixed with "x" and
 * hipoCoinCost passed through toInt(). A tap on the details area goes to a listener built from
 * this adapter and the position.
 */
package app.ui.adapter

import android.content.Context
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.MatchTimeBean

class MatchTimeAdapter(context: Context, list: List<*>?) : BaseAdapter<Any>(context, list as List<Any>?) {

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null item ends binding early, leaving the row's views as they were.
        val bean = item as MatchTimeBean? ?: return
        ImageLoaderUtils.loadImage(context, bean.img, holder.getImageView(R.id.avatarIV))
        holder.setText2(R.id.nameTV, bean.name)
        holder.setText2(R.id.matchTimeTV, "x" + bean.matchNum)

        holder.setText2(R.id.topTV, "" + bean.hipoCoinCost.toInt())

        holder.getConstraintLayout(R.id.detailsCL).setOnClickListener(AdapterType0nClickListener(this, position))
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.special_match_item
    }

    override fun initViewHolder(holder: BaseViewHolder?) {}
}
