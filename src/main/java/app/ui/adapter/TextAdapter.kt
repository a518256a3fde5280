/*
 * Shows plain strings as title rows in top_text. Each entity is cast to a nullable String, and a
 * null entry leaves the row unchanged.
 */
package app.ui.adapter

import android.content.Context
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R

class TextAdapter(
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
        // The cast fails for any non-String entry, so the list must hold strings or nulls only.
        val text = entity as String?
        if (text != null) {
            holder.setText2(
                R.id.title, text
            )
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.top_text
    }
}
