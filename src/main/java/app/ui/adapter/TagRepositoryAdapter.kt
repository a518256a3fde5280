/*
 * Shows tag entries in tag2_item_layout buttons with one fixed style: the light shape_f2f2
 * background and black text. Each row takes its icon from the entry's iconRes and its name from
 * the entry. Taps go to a listener built from this adapter and the row position.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import app.util2.AppUtils
import net.mirinor.common.bean.result.TagRepositoryRt

class TagRepositoryAdapter(
    context: Context,
    entityList: List<Any>  = ArrayList<Any>()
) :
    BaseAdapter<Any>(context, entityList) {

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: Any?,
        position: Int
    ) {
        // A null or missing entry leaves the row as it was.
        val tagRepositoryRt = entity as TagRepositoryRt?

        if (tagRepositoryRt != null) {

            // No selection state is kept here, so every row gets the same background and text
            // colour on each bind.
            holder.getView<View>(R.id.button).background =
                context.resources.getDrawable(R.drawable.shape_f2f2)
            holder.getTextView(R.id.tag).setTextColor(AppUtils.getColor2(
                R.color.black
            ))
            // The icon resource is read from the entry itself, so rows keep their own icons
            // whatever order the list is in.
            holder.setImageResource2(R.id.tagIcon, tagRepositoryRt.iconRes)
            holder.setText2(R.id.tag, tagRepositoryRt.name)
            holder.getView<View>(R.id.button).setOnClickListener(
                AdapterType0lClickListener(
                    this,
                    position
                )
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.tag2_item_layout
    }
}
