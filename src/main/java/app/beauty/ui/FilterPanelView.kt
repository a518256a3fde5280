/*
 * Builds a panel with a horizontal list of filter items. The constructor inflates record_panel and
 * binds it. It wraps filterItems in an ImageItemAdapter whose child taps go to
 * FilterClickListener, and it wires the image view and record button to their own listeners. The
 * adapter is built on the filterItems list, so callers fill filterItems and then notify
 * filterAdapter. dataFactory is lateinit and must be assigned before any item is tapped, because
 * FilterClickListener reads it.
 */
package app.beauty.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.beauty.adapter.ImageItemAdapter
import net.mirinor.faceunity.bean.factory.FaceBeautyDataFactory
import com.faceunity.ui.entity.FaceBeautyFilterBean
import app.databinding2.RecordPanelBinding
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration

class FilterPanelView : FrameLayout {
    lateinit var panelView: View
    var binding: RecordPanelBinding? = null
    var mListener: FilterPanelView.OnItemClickListener? = null
    @JvmField
    var filterAdapter: ImageItemAdapter<FaceBeautyFilterBean>? = null
    @JvmField
    var filterItems: ArrayList<FaceBeautyFilterBean> = ArrayList()
    lateinit var dataFactory: FaceBeautyDataFactory

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    @SuppressLint("WrongConstant")
    constructor(context: Context) : super(context) {
        panelView = LayoutInflater.from(getContext()).inflate(R.layout.record_panel, null, false)
        binding = androidx.databinding.DataBindingUtil.bind<RecordPanelBinding>(panelView)
        addView(panelView)
        // A clickable view consumes touches, so taps on empty parts of the panel do not reach
        // views underneath it.
        isClickable = true
        filterAdapter = ImageItemAdapter<FaceBeautyFilterBean>(getContext(), filterItems).apply {
            itemChildListener = FilterClickListener(this@FilterPanelView)
        }
        binding?.let {
            it.listView.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            // Only the third of the four spacing arguments is nonzero. It is 13dp converted to
            // pixels for the device.
            it.listView.addItemDecoration(
                SpaceItemDecoration(
                    0,
                    0,
                    DisplayUtils.dp2px(getContext(), 13f),
                    0
                )
            )
            it.listView.setAdapter(filterAdapter)
        }
        binding?.let {
            it.imageView.setOnClickListener(ResetFilterClickListener(this))
            it.recordButton.setOnClickListener(StickerItemClickListener(this))
        }
    }
}
