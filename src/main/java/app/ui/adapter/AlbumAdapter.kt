/*
 * Binds a photo picker grid with a camera header cell and photo cells. Each photo cell shows a
 * thumbnail, a selection checkbox with its order number, and a cover once too many photos are
 * selected. Callers push the current selection through setSelectedList, which requests a rebind of
 * every cell. Photo matching is by path string, not by position. Clicks are handed, each with this
 * adapter and the bound position, to OffsetType1ClickListener for the camera cell,
 * OffsetType0ClickListener for the checkbox and OffsetType2ClickListener for the thumbnail.
 */
package app.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.media2.SpUtils
import app.model.photo.PhotoBean
import app.ui.adapter2.BaseAdapter
import app.ui.adapter2.BaseViewHolder
import app.util2.AppUtils
import net.mirinor.R
import net.mirinor.common.bean.adapter.SelectBean

/**
 * init sets headerCount to 1, so position 0 binds the camera cell and every later position binds a
 * photo.
 */
class AlbumAdapter(context: Context, dataList: List<PhotoBean?>, maxSelect: Int) :
    BaseAdapter<PhotoBean>(context, dataList) {
    /**
     * Selection limit from the constructor. Once selectedList.size is greater than this, bindItem
     * covers every unselected photo.
     */
    @JvmField var maxSelect = -1
    /**
     * Selected photos, matched against each photo by selectPath. The order of the list does not
     * matter, because the number shown comes from selectOder.
     */
    @JvmField var selectedList: List<SelectBean> = ArrayList()
    /**
     * Cleared around the notifyDataSetChanged call in setSelectedList and set back right after.
     * Thumbnails load only while it is true, so only a bind that runs inside that call skips the
     * load.
     */
    private var loadImages = true
    /**
     * Constructor context, assigned in init and used for loadFileImage.
     */
    private lateinit var context2: Context
    override fun initViewHolder(holder: BaseViewHolder) {

    }

    /**
     * Stores the list as given rather than a copy, then requests a full rebind so that checkboxes,
     * order numbers and covers follow the new selection.
     */
    fun setSelectedList(selectedList: List<SelectBean>) {
        this.selectedList = selectedList
        loadImages = false
        notifyDataSetChanged()
        loadImages = true
    }

    /**
     * The id is the position itself, so ids follow positions and not photos.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getLayoutId(position: Int): Int {
        return R.layout.layout_album_item
    }

    override fun bindItem(holder: BaseViewHolder, item: PhotoBean?, position: Int) {
        val photo = item
        // 头部位置为拍照入口
        if (headerCount != 0 && position < headerCount) {
            // The red dot follows the stored flag. It is shown when the key was never written,
            // because the default is true.
            val isCamera = SpUtils.getBoolean("sp_red_point_camera_new_feature", true)
            if (isCamera) {
                holder.getView<View>(R.id.red_point_camera).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.red_point_camera).visibility = View.GONE
            }
            (holder.getView(R.id.layout_camera) as ConstraintLayout).setOnClickListener(OffsetType1ClickListener(this, position))
        } else {
            // A null photo leaves the cell unbound, so a recycled cell keeps its previous state.
            if (photo != null) {
                //如果需要加载图片，才加载
                if (loadImages) {
                    // Builds a File from photo.path and passes a 5dp value, converted to pixels,
                    // to the loader.
                    ImageLoaderUtils.loadFileImage(
                        context2,
                        AppUtils.createFile(photo.path),
                        DisplayUtils.dp2px(context, 5f),
                        holder.getImageView(R.id.img)
                    )
                }

                //以下对于不同item处理
                if (selectedList != null) {
                    //已选数量超过上限时显示遮罩
                    if (selectedList.size > maxSelect) {
                        // Example: with maxSelect 9 and 10 entries, every photo gets the cover
                        // first, and the loop below then removes it from the selected ones.
                        holder.getView<View>(R.id.event_cover).visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.event_cover).visibility = View.GONE
                    }
                    //设置每张照片对应的选择状态、选择顺序号
                    for (selectBean in selectedList!!) {
                        // A miss resets the checkbox. A hit checks it, writes the order number
                        // only when it is above zero, and stops the loop. So the final check state
                        // depends only on whether any entry matches this path.
                        if (TextUtils.equals(photo.path, selectBean!!.selectPath)) {
                            holder.getView<View>(R.id.event_cover).visibility = View.GONE
                            (holder.getView(R.id.album_item_selected_button) as CheckBox).isChecked =
                                true
                            if (selectBean!!.selectOder > 0) {
                                (holder.getView(R.id.album_item_selected_button) as CheckBox).text =
                                    "" + selectBean!!.selectOder
                            }
                            break
                        } else {
                            (holder.getView(R.id.album_item_selected_button) as CheckBox).isChecked =
                                false
                            (holder.getView(R.id.album_item_selected_button) as CheckBox).text =
                                ""
                        }
                    }
                    // The loop does not run for an empty selection, so the checkbox is cleared
                    // here; without this a recycled cell could keep an old check.
                    if (selectedList.isEmpty()) {
                        (holder.getView(R.id.album_item_selected_button) as CheckBox).isChecked =
                            false
                        (holder.getView(R.id.album_item_selected_button) as CheckBox).text =
                            ""
                    }
                }
                //设置点击监听
                (holder.getView(R.id.album_item_selected_button) as CheckBox).setOnClickListener(
                    OffsetType0ClickListener(
                        this,
                        position
                    )
                )
                (holder.getView(R.id.img) as ImageView).setOnClickListener(
                    OffsetType2ClickListener(this, position)
                )
            }
        }
    }

    /**
     * Runs after the field initializers, so the constructor's maxSelect replaces the default of
     * -1, and the header uses layout_album_header.
     */
    init {
        this.context2 = context
        this.maxSelect = maxSelect
        headerCount = 1
        headerLayoutId = R.layout.layout_album_header
    }
}
