/*
 * Lists menu entries. Each item is cast to MenuBean and its title goes into txt. Taps on
 * constraint pass this adapter and the position to AdapterType0fClickListener. Items must be
 * non-null MenuBean instances, or the cast throws.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.adapter.MenuBean

class MenuAdapter(context: Context, dataList: List<Any>) :
    BaseAdapter<Any>(context, dataList) {

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_menu
    }

    override fun bindItem(holder: BaseViewHolder, item: Any, position: Int) {
        val bean = item as MenuBean
        holder.setText2(R.id.txt, bean.title)

        // 设置点击事件
        holder.getView<View>(R.id.constraint).setOnClickListener(AdapterType0fClickListener(this, position))
    }

}
