/*
 * Lists gift-giving rankings in gift_give_rank_item_layout rows with the giver's avatar, name and
 * given count. The first three positions show a badge image in place of a number, and every later
 * row shows its 1-based place as text. Each row gets a click listener built from this adapter and
 * its position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.GiftGivenRankRt

class GiftRankAdapter(
    context: Context,
    entityList: List<Any>
) :
    BaseAdapter<Any>(context, entityList) {

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        // The cast is non-null, so a null or non-GiftGivenRankRt entity throws here rather than
        // being skipped.
        val giftItemRt = entity as GiftGivenRankRt
        ImageLoaderUtils.loadCircleImage(
            context,giftItemRt.giveUserAvatar,holder.getImageView(
                R.id.avatar))
        holder.setText2(R.id.name,giftItemRt.userName)
        holder.setText2(R.id.text,giftItemRt.giftGiveNum)
            // Each branch sets both the badge and the position view's visibility, so a holder that
            // showed a badge before is cleared when it is bound at a later position. Positions 0,
            // 1 and 2 use first_white, first and second in that order.
            if(position==0){
                holder.setVisibility2(R.id.firstShape,View.VISIBLE)
                holder.setVisibility2(R.id.position,View.GONE)
                holder.setImageResourceById(R.id.firstShape, R.drawable.first_white)
            }else if(position==1){
                holder.setVisibility2(R.id.firstShape,View.VISIBLE)
                holder.setVisibility2(R.id.position,View.GONE)
                holder.setImageResourceById(R.id.firstShape, R.drawable.first)
            }else if(position==2){
                holder.setVisibility2(R.id.firstShape,View.VISIBLE)
                holder.setVisibility2(R.id.position,View.GONE)
                holder.setImageResourceById(R.id.firstShape, R.drawable.second)
            }else{
                holder.setVisibility2(R.id.firstShape,View.GONE)
                holder.setVisibility2(R.id.position,View.VISIBLE)
                // Rows from index 3 show their place, so the fourth row shows "4".
                holder.setText2(R.id.position,""+(position+1))
            }
        holder.getConstraintLayout(R.id.clLayout).setOnClickListener(
            GiftRankItemClickListener(
                this,
                position
            )
        )
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.gift_give_rank_item_layout
    }
}
