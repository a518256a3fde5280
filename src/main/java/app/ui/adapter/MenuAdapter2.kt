/*
 * Binds each MenuBean's title into a row and gives the row's details area a click listener built
 * from this adapter and the position; null items are skipped.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.adapter.MenuBean

class MenuAdapter2(context: Context, dataList: MutableList<*>) : BaseAdapter<Any?>(context, dataList as MutableList<Any?>) {

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val bean = item as MenuBean? ?: return

        holder.setText2(R.id.titleTV, bean.title)

        holder.getView<View>(R.id.detailsCL).setOnClickListener(PrimaryItemClickListener(this, position))
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.special_parent_recommend_item
    }

    override fun initViewHolder(holder: BaseViewHolder) {}
}
