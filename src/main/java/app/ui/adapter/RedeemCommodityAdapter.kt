/*
 * Binds redeemable card items in one of three looks chosen from the item. state 1 shows only
 * no_data_view. Otherwise card_body shows the image, name and price, and cardStock picks between
 * the in-stock look and the out-of-stock look. Every non-null item gets a click listener on
 * constraint carrying this adapter and the position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.RedeemCommodityItemRt

class RedeemCommodityAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {

    override fun initViewHolder(holder: BaseViewHolder?) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_redeem_card2
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null item binds nothing and sets no listener, so a recycled cell keeps its old views
        // and click target.
        val entity = item as RedeemCommodityItemRt?
        if (entity != null) {
            // state 1 hides card_body and grid_no_data_view and leaves start_view and bottom_view
            // as they were.
            if (entity.state == 1) {
                holder.getLinearLayout(R.id.no_data_view).visibility = View.VISIBLE
                holder.getLinearLayout(R.id.card_body).visibility = View.GONE
                holder.getLinearLayout(R.id.grid_no_data_view).visibility = View.GONE
            } else {
                // In stock, for example cardStock 3: bottom_view shows, and start_view and
                // grid_no_data_view are hidden.
                if (entity.cardStock > 0) {
                    holder.getLinearLayout(R.id.no_data_view).visibility = View.GONE
                    holder.getLinearLayout(R.id.card_body).visibility = View.VISIBLE
                    holder.getLinearLayout(R.id.grid_no_data_view).visibility = View.GONE
                    holder.getLinearLayout(R.id.start_view).visibility = View.GONE
                    holder.getLinearLayout(R.id.bottom_view).visibility = View.VISIBLE
                    ImageLoaderUtils.loadImage(
                        context,
                        entity.img,
                        holder.getImageView(R.id.card_imageView_card)
                    )
                    holder.setText2(R.id.card_name, entity.name)
                    // The price is turned into text by concatenating it onto an empty string.
                    holder.setText2(R.id.card_integral, "" + entity.price)
                } else {
                    // cardStock of zero or below, for example 0: start_view and grid_no_data_view
                    // show instead of bottom_view. The image, name and price are still filled so
                    // the card stays recognisable.
                    holder.getLinearLayout(R.id.no_data_view).visibility = View.GONE
                    holder.getLinearLayout(R.id.card_body).visibility = View.VISIBLE
                    holder.getLinearLayout(R.id.start_view).visibility = View.VISIBLE
                    holder.getLinearLayout(R.id.bottom_view).visibility = View.GONE
                    holder.getLinearLayout(R.id.grid_no_data_view).visibility = View.VISIBLE
                    ImageLoaderUtils.loadImage(
                        context,
                        entity.img,
                        holder.getImageView(R.id.card_imageView_card)
                    )
                    holder.setText2(R.id.card_name, entity.name)
                    holder.setText2(R.id.card_integral, "" + entity.price)
                }
            }

            // 设置点击事件
            holder.getConstraintLayout(R.id.constraint).setOnClickListener(AdapterType0ClickListener(this, position))
        }
    }
}
