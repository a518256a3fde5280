/*
 * Shows picked images as publication_item_img cells and keeps their sort order in step when cells
 * are dragged. Each cell loads a file image from the entry's selectPath and opens a listener built
 * from this adapter and its position. onItemMoved swaps the selectOder values of the two entries
 * involved.
 */
package app.ui.adapter

import android.content.Context
import android.view.View
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.adapter.SelectBean

class SelectImageAdapter(
    context: Context,
    data: MutableList<SelectBean>
) : BaseAdapter<SelectBean>(context, data) {

    override fun initViewHolder(holder: BaseViewHolder) {}
    override fun bindItem(
        holder: BaseViewHolder,
        entity: SelectBean?,
        position: Int
    ) {
        // The cast is non-null, so a null entity throws here.
        val selectBean = entity as SelectBean
        ImageLoaderUtils.loadFileImage(
            context,AppUtils.createFile(selectBean.selectPath),
            DisplayUtils.dp2px(context, 5F),
            holder.getImageView(R.id.ivPhoto))
        holder.getView<View>(R.id.conLayout)
            .setOnClickListener(
                SelectImageItemClickListener(
                    this,
                    position
                )
            )
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.publication_item_img
    }

    override fun onItemMoved(
        startPos: Int,
        endPos: Int
    ) {
        if (!isExtraViewType(startPos)) {
            isExtraViewType(endPos)
        }
        // The two entries trade their selectOder values but stay at their list positions. With
        // order 1 at startPos and 3 at endPos, startPos ends with 3 and endPos with 1.
        val sortNum = data[startPos].selectOder
        data[startPos].selectOder = data[endPos].selectOder
        data[endPos].selectOder = sortNum
    }

}
