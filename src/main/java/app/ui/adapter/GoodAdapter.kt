/*
 * Binds goods into good_item_layout cells that show either an empty placeholder or the good's
 * image, name and worth. The giftState of each entry decides which one is shown. Only the filled
 * state is clickable, through a listener built from this adapter and the row position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.GoodItemRt

class GoodAdapter(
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
        // A null entity is skipped, so the cell keeps its previous content.
        val good = entity as GoodItemRt?
        if (good != null) {
            // A giftState of 1 shows the empty placeholder and clears any click listener; any other
            // state shows the good.
            if (good.giftState == 1) {
                holder.getLinearLayout(R.id.llEmpty).setVisibility(View.VISIBLE)
                holder.getLinearLayout(R.id.llGood).setVisibility(View.GONE)
                // The listener is set to null here because the same cell may have been bound as a
                // filled good before.
                holder.getConstraintLayout(R.id.clLayout).setOnClickListener(null)
            } else {
                holder.getLinearLayout(R.id.llEmpty).setVisibility(View.GONE)
                holder.getLinearLayout(R.id.llGood).setVisibility(View.VISIBLE)
                ImageLoaderUtils.loadImage(context,good.giftImg , holder.getImageView(R.id.img))
                holder.setText2(R.id.giftName, good.giftName)
                // The worth goes through toInt before being joined to an empty string, so the cell
                // shows it as a whole number.
                holder.setText2(R.id.worth, "" + good.giftWorth.toInt())
                holder.getConstraintLayout(R.id.clLayout).setOnClickListener(
                    GoodItemClickListener(
                        this,
                        position
                    )
                )
            }
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.good_item_layout
    }
}
