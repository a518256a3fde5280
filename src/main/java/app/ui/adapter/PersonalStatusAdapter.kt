/*
 * Shows personal status labels in statue_item_layout buttons, highlighting the one whose
 * statusLabelId equals selectedLabelId. Each label shows its name and an optional icon, and a tap
 * goes to a listener built from this adapter and the row position. A change to selectedLabelId
 * only shows once rows are bound again.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.result.PersonalStatusRt

class PersonalStatusAdapter(
    context: Context,
    entityList: List<Any>
) : BaseAdapter<Any>(context, entityList) {
    /**
     * Holds a label id, not a row position. Its default of 0 highlights any status whose
     * statusLabelId is 0.
     */
    var selectedLabelId = 0

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        val personalStatusRt = entity as PersonalStatusRt?
        if (personalStatusRt != null) {
            // The selected style is a light background with black text, and every other row gets
            // the shape_sxq_r30 background with half-transparent white text. Both branches set
            // both values, so rebinding a holder always resets its look.
            if (selectedLabelId == personalStatusRt.statusLabelId) {
                holder.getView<View>(R.id.button).background =
                    context.resources.getDrawable(R.drawable.shape_f2f2_status)
                holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(
                    R.color.black
                ))
            } else {
                holder.getView<View>(R.id.button).background =
                    context.resources.getDrawable(R.drawable.shape_sxq_r30)
                holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(
                    R.color.white_alpha50
                ))
            }
            // The icon view is hidden when AppUtils.isValidString rejects statusLabelImg, so a
            // label without an image takes up no icon space.
            if (AppUtils.isValidString(personalStatusRt.statusLabelImg)) {
                ImageLoaderUtils.loadImage(
                    context, personalStatusRt.statusLabelImg,
                    holder.getImageView(R.id.tagIcon)
                )
                holder.setVisibility2(R.id.tagIcon, View.VISIBLE)
            } else {
                holder.setVisibility2(R.id.tagIcon, View.GONE)
            }
            holder.setText2(R.id.tag, personalStatusRt.statusLabelName)
            holder.getView<View>(R.id.button).setOnClickListener(
                AdapterType0iClickListener(this,position)
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.statue_item_layout
    }
}
