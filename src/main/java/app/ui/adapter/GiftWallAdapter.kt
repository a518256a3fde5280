/*
 * Shows a gift wall of gift_wall_item_layout cells in two states, chosen by isReceive. A cell with
 * isReceive equal to 1 shows the gift, the giver's avatar and a count, and it is clickable. Any
 * other value shows the placeholder layout with only the gift name and image, and its click
 * listener is cleared.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.GiftWallItemRt

class GiftWallAdapter(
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
        val giftItemRt = entity as GiftWallItemRt?
        if (giftItemRt != null) {
            // Only the exact value 1 counts as received, so 0, 2 or any other value all fall to
            // the placeholder branch.
            if (giftItemRt.isReceive == 1) {
                holder.setVisibility2(R.id.noLayout,View.GONE)
                holder.setVisibility2(R.id.giftLayout,View.VISIBLE)
                holder.setVisibility2(R.id.userAvatar,View.VISIBLE)
                ImageLoaderUtils.loadImage(this.context, giftItemRt.giftImg, holder.getImageView(R.id.icon))
                holder.setText2(R.id.tvGiftName, giftItemRt.giftName)
                ImageLoaderUtils.loadCircleImage(
                    this.context,
                    giftItemRt.giveUserAvatar,
                    holder.getImageView(R.id.userAvatar)
                )
                // The count is prefixed with "x", so a giftNum of 3 shows as "x3".
                holder.setText2(R.id.num, "x" + giftItemRt.giftNum)
                holder.getConstraintLayout(R.id.clLayout).setOnClickListener(
                    GiftWallItemClickListener(
                        this,
                        position
                    )
                )
            } else {
                // This branch hides the giver's avatar and sets the listener to null, undoing what
                // the received branch sets on the same holder.
                holder.setVisibility2(R.id.noLayout,View.VISIBLE)
                holder.setVisibility2(R.id.userAvatar,View.GONE)
                // Clearing the listener stops a cell that was once bound as received from still
                // reacting to taps.
                holder.getConstraintLayout(R.id.clLayout).setOnClickListener(null)
                holder.setText2(R.id.tvGiftName, giftItemRt.giftName)
                ImageLoaderUtils.loadImage(this.context, giftItemRt.giftImg, holder.getImageView(R.id.icon))

            }
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.gift_wall_item_layout
    }
}
