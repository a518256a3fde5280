/*
 * Binds bundle-type items to title rows. Each non-null item shows its name, coloured R.color.cf
 * when its position equals selectedPosition and R.color.c_cccccc otherwise. A tap on the row's bg
 * view goes to FifthClickForwarder, which receives this adapter and the row's position.
 */
package app.beauty.adapter

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import app.util2.AppUtils
import app.beauty.R
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.faceunity.bean.adapter.BundleTypeBean

//ar底部文字适配器
class BundleTypeAdapter<T : BundleTypeBean?>(context: Context, dataList: List<T>) :
    BaseAdapter<T>(context, dataList) {
    /**
     * Index of the highlighted row. The default -1 matches no position, so no row is highlighted
     * until a caller sets it and rebinds the list.
     */
    @JvmField
    var selectedPosition = -1

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(holder: BaseViewHolder, item: T, position: Int) {
        val bundleTypeBean = item
        if (bundleTypeBean != null) {
            holder.setText2(R.id.type_name, bundleTypeBean.name)
            if (selectedPosition == position) {
                holder.setTextColor2(R.id.type_name, AppUtils.getColor2(R.color.cf))
            } else {
                holder.setTextColor2(R.id.type_name, AppUtils.getColor2(R.color.c_cccccc))
            }
            val container = holder.getView(R.id.bg) as ConstraintLayout
            container.setOnClickListener(FifthClickForwarder(this, position))
        }
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_plugin_title
    }
}
