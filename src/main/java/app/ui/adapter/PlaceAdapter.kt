/*
 * Lists places from PlaceBean items, showing likelyPlaceName and likelyPlaceAddress. Taps on
 * constraint send this adapter and the position to AdapterType0gClickListener. A null item skips
 * binding, and a non-null item of another type makes the cast throw.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.model.repository.db.entity.PlaceBean

class PlaceAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_place
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val entity = item as PlaceBean?
        if (entity != null) {
            holder.setText2(R.id.name, entity.likelyPlaceName)
            holder.setText2(R.id.address, entity.likelyPlaceAddress)

            // 设置点击事件
            holder.getView<View>(R.id.constraint).setOnClickListener(AdapterType0gClickListener(this, position))
        }
    }
}
