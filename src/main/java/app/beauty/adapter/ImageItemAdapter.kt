/*
 * Binds face beauty filter items to image cards. The selected position gets the container_selector
 * background and an R.color.cf title; others get a plain R.color.cffffff background and an
 * R.color.c_cccccc title. The image resource is loaded with Glide and the title comes from desRes.
 * Items are non-null by type, so every item is bound, and taps on bg reach ThirdClickForwarder
 * with the position.
 */
package app.beauty.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import app.util2.AppUtils
import app.beauty.R
import app.media2.DisplayUtils
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.faceunity.ui.entity.FaceBeautyFilterBean

//底部tab滤镜适配器
class ImageItemAdapter<T : FaceBeautyFilterBean>(context: Context, list: List<T>) :
    BaseAdapter<T>(
        context, list
    ) {
    @JvmField
    var selectedPosition = -1
    var padding = 0

    override fun initViewHolder(holder: BaseViewHolder) {
        // padding starts at 0 and is set to 8dp converted to pixels here; bindItem passes it to
        // RoundedCorners as the corner radius.
        padding = DisplayUtils.dp2px(context, 8f)
    }

    override fun bindItem(holder: BaseViewHolder, bean: T, position: Int) {
        val makeupBean = bean
        if (selectedPosition == position) {
            (holder.getView(R.id.image_container) as LinearLayout).setBackgroundResource(R.drawable.container_selector)
            holder.setTextColor2(R.id.name_title, AppUtils.getColor2(R.color.cf))
        } else {
            (holder.getView(R.id.image_container) as LinearLayout).setBackgroundResource(R.color.cffffff)
            holder.setTextColor2(R.id.name_title, AppUtils.getColor2(R.color.c_cccccc))
        }
        val iconRes = makeupBean.imageRes
        val imageView = holder.getImageView(R.id.makeup_image)
        //加载失败时忽略
        try {
            Glide.with(context).load(iconRes).transform(CenterCrop()).transform(RoundedCorners(padding)).into(imageView)
        } catch (e: Exception) {
        }
        holder.setText2(R.id.name_title, AppUtils.getString(makeupBean.desRes))
        val bg = holder.getView<View>(R.id.bg)
        bg.setOnClickListener(ThirdClickForwarder(this, position))
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_image
    }
}
