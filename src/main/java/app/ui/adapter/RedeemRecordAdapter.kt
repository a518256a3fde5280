/*
 * Binds redemption history rows. A row with type 1 shows a code, a formatted validity date and the
 * redeem time. Any other type shows an amount from matchNum with the redeem time and hides
 * valid_tv. Both load kindImg into header_image and route taps on constraint to
 * AdapterType0bClickListener.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.RedeemRecordItemRt

class RedeemRecordAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {

    override fun initViewHolder(holder: BaseViewHolder?) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_redeemed
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null item leaves the row unbound, with no listener set.
        val entity = item as RedeemRecordItemRt?
        if (entity != null) {
            if (entity.type == 1) {
                ImageLoaderUtils.loadImage(context, entity.kindImg, holder.getImageView(R.id.header_image))
                holder.setText2(R.id.record_name, entity.name)
                holder.setText2(R.id.code_tv, "CODE : " + entity.detailedCode)
                holder.setText2(R.id.valid_tv, "Vaild to : " + AppUtils.formatDate(entity.detailedValid))
                // valid_tv is made visible again here because a recycled row of the other type may
                // have hidden it.
                holder.setVisibility2(R.id.valid_tv, View.VISIBLE)
                holder.setText2(R.id.time_tv, "Redeem time : " + AppUtils.formatDateTime(entity.createTime));
            } else {
                ImageLoaderUtils.loadImage(context, entity.kindImg, holder.getImageView(R.id.header_image))
                holder.setText2(R.id.record_name, entity.name)
                holder.setText2(R.id.code_tv, "Amount : " + entity.matchNum)
                holder.setText2(R.id.time_tv, "Redeem Time : " + AppUtils.formatDateTime(entity.createTime))
                // Rows that are not type 1 carry no validity date, so the field is hidden.
                holder.setVisibility2(R.id.valid_tv, View.GONE)
            }

            // 设置点击事件
            holder.getConstraintLayout(R.id.constraint).setOnClickListener(AdapterType0bClickListener(this, position))
        }
    }
}
