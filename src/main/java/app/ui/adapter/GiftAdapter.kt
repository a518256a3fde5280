/*
 * Shows gift items in a grid of gift_item_layout cells and marks one cell as selected. The marked
 * cell is the one whose position equals selectedIndex. A click on a cell goes to a listener built
 * from this adapter and its position, and every bind repaints the cell from selectedIndex.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.GiftItemRt

class GiftAdapter(
    context: Context,
    entityList: List<Any>?
) :
    BaseAdapter<Any>(context, entityList) {
    /**
     * Position of the highlighted gift. The default of -1 matches no row, because positions start
     * at 0, so nothing is highlighted until it is set.
     */
    @JvmField
    var selectedIndex : Int = -1
    override fun initViewHolder(holder: BaseViewHolder) {}

    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        val gift_ = entity as GiftItemRt?
        if (gift_ != null) {
            ImageLoaderUtils.loadImage(context,gift_.giftImg,holder.getImageView(R.id.img))
            holder.setText2(R.id.giftName, gift_.giftName)
            // The empty-string prefix turns the count into text, so a giftNum of 5 shows as "5".
            holder.setText2(R.id.count, "" + gift_.giftNum)
            // Both branches set the cell and count backgrounds, so a row bound earlier as selected
            // is repainted correctly once another index is chosen.
            if (selectedIndex ==position) {
                holder.getConstraintLayout(R.id.clGift).setBackgroundResource(R.drawable.shape_gift_checked)
                holder.getTextView(R.id.count).setBackgroundResource(R.drawable.shape_20f99_22)
            } else {
                holder.getConstraintLayout(R.id.clGift).setBackgroundResource(R.drawable.shape_gift)
                holder.getTextView(R.id.count).setBackgroundResource(R.drawable.shape_grev_22)
            }
            holder.getView<View>(R.id.clGift).setOnClickListener(SelectingItemClickListener(this, position))
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.gift_item_layout
    }


}
