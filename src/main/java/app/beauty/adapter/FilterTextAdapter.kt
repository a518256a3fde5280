/*
 * Binds face beauty items to icon-and-label cells, where selection swaps the icon rather than
 * tinting it. The selected position shows openRes, every other position shows closeRes, and the
 * label comes from desRes. Taps on the container reach FirstClickForwarder with the cell's
 * position. BeautyPanel uses this adapter for both its skin list and its shape list.
 */
package app.beauty.adapter

import android.content.Context
import android.widget.LinearLayout
import app.util2.AppUtils
import app.beauty.R
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import com.faceunity.ui.entity.FaceBeautyBean

//底部tab滤镜适配器
class FilterTextAdapter<T : FaceBeautyBean?>(context: Context, mList: List<T>) :
    BaseAdapter<T>(context, mList) {
    @JvmField
    var selectedPosition = -1

    override fun bindItem(holder: BaseViewHolder, item: T, position: Int) {
        val filterBean = item
        if (filterBean != null) {
            holder.setText2(R.id.name_text, AppUtils.getString(filterBean.desRes))
            if (selectedPosition == position) {
                holder.setImageResourceById(R.id.icon_image, filterBean.openRes)
            } else {
                holder.setImageResourceById(R.id.icon_image, filterBean.closeRes)
            }
            val container = holder.getView(R.id.container) as LinearLayout
            container.setOnClickListener(FirstClickForwarder(this, position))
        }
    }

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_filter
    }
}
