/*
 * Builds a sticker panel with a horizontal tab list of categories above a four-column grid of
 * downloadable stickers. The constructor inflates face_layout_sticker and binds it. It creates two
 * adapters over parentTypes and stickers, routing tab taps to ParentTabClickListener and sticker
 * taps to StickerItemClickListener2. Those listeners and PropDataListener keep selectedParentPos,
 * the adapter data and the downloading flag in step with the lateinit dataFactory, which must be
 * set before any tap or callback.
 */
package app.beauty.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.beauty.adapter.BundleTypeAdapter
import app.beauty.adapter.DownloadBundleAdapter
import app.databinding2.ImageListBinding
import app.util.GuideEvents
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import net.mirinor.faceunity.bean.adapter.BundleTypeBean
import net.mirinor.faceunity.bean.adapter.DownloadBundleBean
import net.mirinor.faceunity.bean.factory.ItemsDataFactory

@SuppressLint("WrongConstant")

class StickerPanelView : FrameLayout {
    lateinit var panelView: View
    var binding: ImageListBinding? = null
    lateinit var dataFactory: ItemsDataFactory
    /**
     * This is the tab being viewed and starts at 0. Listeners compare it with the factory's
     * current parent to decide whether the child highlight belongs on screen.
     */
    var selectedParentPos = 0
    @JvmField
    var parentTypes = ArrayList<BundleTypeBean>()
    @JvmField
    var stickers: ArrayList<DownloadBundleBean>? = ArrayList()
    @JvmField
    var parentAdapter: BundleTypeAdapter<BundleTypeBean>? = null
    @JvmField
    var stickerAdapter: DownloadBundleAdapter<DownloadBundleBean>? = null

    companion object {
        // True while a sticker bundle is being downloaded
        @Volatile
        @JvmField
        var downloading = false
    }

    constructor(context: Context) : super(context) {
        panelView = LayoutInflater.from(getContext()).inflate(R.layout.face_layout_sticker, null, false)
        binding = androidx.databinding.DataBindingUtil.bind<ImageListBinding>(panelView)
        addView(panelView)
        // Being clickable lets the panel consume touches on its empty areas.
        setClickable(true)
        parentAdapter = BundleTypeAdapter<BundleTypeBean>(getContext(), parentTypes).apply {
            itemChildListener = ParentTabClickListener(this@StickerPanelView)
        }
        binding?.let {
            it.secondList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            GuideEvents.setItemSpacing(0, 0, 0, 0, it.secondList)
            it.secondList.setAdapter(parentAdapter)
        }
        stickerAdapter = DownloadBundleAdapter<DownloadBundleBean>(getContext(), stickers!!).apply {
            itemChildListener = StickerItemClickListener2(this@StickerPanelView)
        }
        binding?.let {
            // The grid has four columns and scrolls vertically. Each item gets 4dp of spacing on
            // all four sides.
            it.firstList.layoutManager = GridLayoutManager(getContext(), 4, LinearLayoutManager.VERTICAL, false)
            it.firstList.addItemDecoration(
                SpaceItemDecoration(
                    DisplayUtils.dp2px(getContext(), 4f),
                    DisplayUtils.dp2px(getContext(), 4f),
                    DisplayUtils.dp2px(getContext(), 4f),
                    DisplayUtils.dp2px(getContext(), 4f)
                )
            )
            it.firstList.setAdapter(stickerAdapter)
        }
        binding?.let {
            it.imageView.setOnClickListener(ClearPropClickListener(this))
        }
    }
}
