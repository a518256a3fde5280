/*
 * Shows interest tags in tag_item_layout buttons with a multi-select style driven by
 * selectedPositions. The icon of each row comes from InterestTags.iconResIds at the row's own
 * position, not from the tag entry. Taps go to a listener built from this adapter and the row
 * position.
 */
package app.ui.adapter

import android.content.Context
import app.common.config.InterestTags
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import android.view.View
import net.mirinor.R
import net.mirinor.common.bean.result.TagRepositoryRt

class TagAdapter2(
    context: Context,
    entityList: List<Any>  = ArrayList<Any>()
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
        val tagRepositoryRt = entity as TagRepositoryRt?
        if (tagRepositoryRt != null) {
            // The property is non-null, so this block runs on every bind. A selected row gets the
            // shape_f2f2 background with black text, and any other row gets shape_sxq_r30 with
            // half-transparent white text.
            selectedPositions?.let {
                if (it.contains(position)) {
                    holder.getView<View>(R.id.button).background =
                        context.resources.getDrawable(R.drawable.shape_f2f2)
                    holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(
                        R.color.black
                    ))
                    // iconResIds is indexed by position, so it needs an entry for every row index.
                    // A row at position 5 needs iconResIds to have at least 6 entries.
                    holder.setImageResource2(
                        R.id.tagIcon,
                        InterestTags.iconResIds[position]
                    )
                } else {
                    holder.getView<View>(R.id.button).background =
                        context.resources.getDrawable(R.drawable.shape_sxq_r30)
                    holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(
                        R.color.white_alpha50
                    ))
                    holder.setImageResource2(
                        R.id.tagIcon,
                        InterestTags.iconResIds[position]
                    )
                }
            }
            // The name comes from the entry, while the icon comes from the position, so the two
            // only match while the list order lines up with iconResIds.
            holder.setText2(R.id.tag, tagRepositoryRt.name)
            holder.getView<View>(R.id.button).setOnClickListener(
                AdapterType0oClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.tag_item_layout
    }
}
