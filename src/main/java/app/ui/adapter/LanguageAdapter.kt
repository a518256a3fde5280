/*
 * Binds a single-choice language list. Each row shows its name and a checked box only when its
 * position equals selectedIndex, and the last row hides its divider. A tap passes this adapter and
 * the position to a listener.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.adapter.LanguageAdt

class LanguageAdapter(
    context: Context?,
    list: MutableList<*>?) : BaseAdapter<Any>(context, list) {

    /**
     * Index of the checked row, starting at the first row; a change only appears once rows are
     * bound again.
     */
    var selectedIndex = 0

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        val bean = item as LanguageAdt

        (holder.getView(R.id.languageTV) as TextView).text = "${bean.languageName}"
        if (position == selectedIndex) {
            holder.getImageView(R.id.languageIV).setBackgroundResource(R.mipmap.ic_checkbox_selected)
        } else {
            holder.getImageView(R.id.languageIV).setBackgroundResource(R.mipmap.ic_checkbox_unselected)
        }

        // Last row when position + 1 equals the list size, e.g. position 4 of 5 items; INVISIBLE
        // keeps the divider's space in the layout.
        if ((position + 1) == data!!.size) {
            holder.getView<View>(R.id.lineView).visibility = View.INVISIBLE
        } else {
            holder.getView<View>(R.id.lineView).visibility = View.VISIBLE
        }
        holder.getLinearLayout(R.id.parentLL).setOnClickListener(AdapterType0kClickListener(this, position))
    }

    override fun initViewHolder(holder: BaseViewHolder?) {}

    override fun getLayoutId(position: Int): Int {
        return R.layout.special_language_item
    }
}
