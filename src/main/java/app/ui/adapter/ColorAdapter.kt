/*
 * Shows a list of color swatch images, one layout_rectangle_image cell per item. Each item is cast
 * to MeasultResultRt.ColorRt and its colorUrl is loaded into the image view.
 */
package app.ui.adapter

import android.content.Context
import app.media2.ImageLoaderUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import net.mirinor.R
import net.mirinor.common.bean.result.MeasultResultRt

class ColorAdapter(context: Context, list: List<Any>?) : BaseAdapter<Any>(context, list) {
    init{
        ArrayList<Any>()
    }
    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_rectangle_image
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        // A null item leaves the cell unbound. A non-null item of any other type makes this cast
        // throw.
        val entity = item as MeasultResultRt.ColorRt?
        if (entity != null) {
            ImageLoaderUtils.loadImage(context, entity.colorUrl, holder.getImageView(R.id.image))
        }
    }
}
