/*
 * Binds face beauty style items to icon-and-label cells. The label comes from the item's desRes
 * string and the icon from imageRes. The icon is tinted R.color.cf at selectedPosition and
 * R.color.cffffff elsewhere. Taps on the container reach SecondClickForwarder with the cell's
 * position, and null items bind nothing.
 */
package app.beauty.adapter

import android.content.Context
import android.widget.LinearLayout
import app.util2.AppUtils
import app.beauty.R
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import com.faceunity.ui.entity.FaceBeautyStyleBean

//底部tab滤镜适配器
class ColorTextAdapter<T : FaceBeautyStyleBean?>(context: Context, mList: List<T>) :
    BaseAdapter<T>(context, mList) {
    /**
     * The default -1 leaves every icon with the unselected tint; BeautyPanel's filter list starts
     * in this state.
     */
    @JvmField
    var selectedPosition = -1

    override fun bindItem(holder: BaseViewHolder, item: T, position: Int) {
        val beautyBean = item
        if (beautyBean != null) {
            holder.setText2(R.id.name_text, AppUtils.getString(beautyBean.desRes))
            holder.setImageResourceById(R.id.icon_image, beautyBean.imageRes)
            if (selectedPosition == position) {
                holder.getImageView(R.id.icon_image).setColorFilter(AppUtils.getColor2(R.color.cf));
            } else {
                holder.getImageView(R.id.icon_image).setColorFilter(AppUtils.getColor2(R.color.cffffff));
            }
            val container = holder.getView(R.id.container) as LinearLayout
            container.setOnClickListener(SecondClickForwarder(this, position))
        }
    }

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_filter
    }
}
