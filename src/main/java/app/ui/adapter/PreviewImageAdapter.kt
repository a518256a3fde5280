/*
 * Lists image folders from ImgFolderBean items. Each one shows its first image through Glide, its
 * name, and its count in parentheses. Taps on constraint go to IndexClickListener with the
 * position and this adapter.
 */
package app.ui.adapter

import android.app.Activity
import android.view.View
import com.bumptech.glide.Glide
import android.content.Context
import app.model.photo.ImgFolderBean
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R

class PreviewImageAdapter(context: Context, dataList: List<Any>) :
    BaseAdapter<Any>(context, dataList) {
    /**
     * Constructor context, kept for Glide. It may be an Activity, which bindItem checks before
     * loading.
     */
    private var context2: Context? = null

    init {
        context2 = context
    }

    override fun initViewHolder(holder: BaseViewHolder) {

    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_bucket_item
    }

    override fun bindItem(holder: BaseViewHolder, item: Any?, position: Int) {
        val photo = item as ImgFolderBean?
        photo?.let {
            val context = context2
            val file = AppUtils.createFile(photo.firstImagePath)
            val imageView = holder.getImageView(R.id.img)
            // 页面已销毁时不再加载图片
            if (!(context is Activity && context.isDestroyed)) {
                Glide.with(context!!).load(file).skipMemoryCache(false).placeholder(2131231891).error(2131623944).into(imageView)
            }
            holder.setText2(R.id.dir_name, "" + photo.name)
            // For example, a count of 12 shows as "(12)".
            holder.setText2(R.id.dir_count, "(" + photo.count + ")")

            // 设置点击事件
            holder.getView<View>(R.id.constraint).setOnClickListener(IndexClickListener(position, this))
        }
    }
}
