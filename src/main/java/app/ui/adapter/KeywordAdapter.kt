/*
 * Lists keyword strings, writing each one into num_id. Taps on cls_search send this adapter and
 * the position to AdapterType0mClickListener. A null item leaves the cell unbound, so a recycled
 * cell keeps its previous text and listener.
 */
package app.ui.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R

class KeywordAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_friend_search
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val entity = item as String?
        if (entity != null) {
            holder.setText2(R.id.num_id, entity)

            // 设置点击事件
            (holder.getView(R.id.cls_search) as ConstraintLayout).setOnClickListener(AdapterType0mClickListener(this, position))
        }
    }
}
