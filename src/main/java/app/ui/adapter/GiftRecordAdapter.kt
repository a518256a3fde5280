/*
 * Lists gift-send records in gift_give_item_layout rows with the sender's circular avatar, name,
 * formatted time and gift image. Each row's layout gets a click listener built from this adapter
 * and the row position.
 */
package app.ui.adapter

import android.content.Context
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.GiftSendRecordItemRt

class GiftRecordAdapter(
    context: Context,
    entityList: List<Any>?
) :
    BaseAdapter<Any>(context, entityList) {

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        // A null entity is skipped, leaving the row's views as they were.
        val giftItemRt = entity as GiftSendRecordItemRt?
        if (giftItemRt != null) {
            ImageLoaderUtils.loadCircleImage(
                context,
                giftItemRt.userAvatar,
                holder.getImageView(R.id.avatar)
            )
            holder.setText2(R.id.name, giftItemRt.userName)
            // createTime goes through AppUtils.formatDate, and the empty-string prefix makes the
            // result a String for setText2.
            holder.setText2(R.id.time, "" + AppUtils.formatDate( giftItemRt.createTime))
            ImageLoaderUtils.loadImage(context, giftItemRt.giftImg, holder.getImageView(R.id.giftImg))
            // The whole row is the click target, tied to this row's position.
            holder.getConstraintLayout(R.id.clLayout).setOnClickListener(
                GiftRecordItemClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.gift_give_item_layout
    }
}
