/*
 * Shows report tags in report_item_layout chips where any number of positions can be selected at
 * once. Selected chips use the pinkRed style and the rest use white text on a dark shape. Each
 * chip's click goes to a listener built from this adapter and its position, and the chip styles
 * follow selectedPositions each time a row is bound.
 */
package app.ui.adapter

import android.content.Context
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import app.util2.AppUtils
import net.mirinor.common.bean.result.ReportTagRt

class ReportTagAdapter(
    context: Context,
    entityList: List<Any>?
) :
    BaseAdapter<Any>(context, entityList) {
    // Positions of the selected tags
    var selectedPositions: MutableList<Int> = ArrayList()

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        val reportTagRt = entity as ReportTagRt?
        if (reportTagRt != null) {
            // The property is declared non-null, so this let block always runs for a bound row.
            selectedPositions?.let {
                // Selection is tracked by list position, not by tag identity. If the list order
                // changes, the selected style moves with the positions.
                if (it.contains(position)) {
                    holder.getTextView(R.id.tag).background =
                        context.resources.getDrawable(R.drawable.shape_54ff303f_18r)
                    holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(R.color.pinkRed))
                } else {
                    holder.getTextView(R.id.tag).background =
                        context.resources.getDrawable(R.drawable.shape_252b34_18r)
                    holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(R.color.white))
                }
            }
            // The name is set after the style, and both are set on each bind, so a recycled chip
            // cannot keep another tag's text or colours.
            holder.setText2(R.id.tag, reportTagRt.name)
            holder.getTextView(R.id.tag).setOnClickListener(
                AdapterType0cClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.report_item_layout

    }
}
