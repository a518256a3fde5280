/*
 * A FrameLayout that inflates the beauty panel layout and wires three horizontal lists (skin
 * items, shape items, filter styles) and two intensity seek bars to panel fields. The adapters are
 * built over the panel's own data lists, which start empty. ShapeItemSelectListener and both
 * intensity listeners read the selected index, look up the item's key in mModelAttributeRange and
 * read or write its intensity through mDataFactory. Both lateinit fields must be set before a
 * shape is picked or a bar is dragged after a selection, or the first read throws. selectTab
 * chooses the visible list, and the companion helpers position and swap the bars.
 */
package app.beauty.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.AppUtils
import app.beauty.R
import app.beauty.adapter.ColorTextAdapter
import app.beauty.adapter.FilterTextAdapter
import app.databinding2.BeautyPanelBinding
import app.media2.DisplayUtils
import app.ui.adapter.decoration.SpaceItemDecoration
import com.faceunity.ui.entity.FaceBeautyBean
import com.faceunity.ui.entity.FaceBeautyStyleBean
import com.faceunity.ui.entity.ModelAttributeData
import com.faceunity.ui.infe.AbstractFaceBeautyDataFactory

class BeautyPanel : FrameLayout {

    /**
     * Root of the inflated layout, added as a child of this panel in init.
     */
    private lateinit var rootView: View

    /**
     * Every use checks it for null first, so the helpers and tab switching do nothing when binding
     * is absent.
     */
    @JvmField
    var binding: BeautyPanelBinding? = null

    @JvmField
    var skinAdapter: FilterTextAdapter<FaceBeautyBean>? = null
    @JvmField
    var shapeAdapter: FilterTextAdapter<FaceBeautyBean>? = null


    @JvmField
    var filterAdapter: ColorTextAdapter<FaceBeautyStyleBean>? = null


     var mListener: OnItemClickListener? =null

    //数据源
    @JvmField
    var mSkinBeauty = ArrayList<FaceBeautyBean>()
    /**
     * -1 means no skin item is selected; SkinIntensityListener ignores bar changes until this
     * holds a valid index into mSkinBeauty.
     */
    var mSkinIndex = -1    //选中的美肤
    @JvmField
    var mShapeBeauty = ArrayList<FaceBeautyBean>()
    /**
     * -1 means no shape item is selected. ShapeItemSelectListener sets it, and
     * ShapeIntensityListener ignores the bar while it is negative.
     */
    var mShapeIndex = -1   //选中的美型
    /**
     * Reads and writes parameter intensities by item key through getParamIntensity and
     * updateParamIntensity.
     */
    lateinit var mDataFactory: AbstractFaceBeautyDataFactory

    //滤镜
    @JvmField
    var filters = ArrayList<FaceBeautyStyleBean>()

    //选中的 美颜、美型的范围
    lateinit var mModelAttributeRange: HashMap<String, ModelAttributeData>

    companion object {
        //更新进度条显示与值区间
        fun updateSeekBar(panel:BeautyPanel, type:Int, value:Double, mode:Double, maxValue:Double){
            // Maps a parameter intensity onto a 100-step bar and makes that bar visible.
            // value/maxValue becomes a percentage truncated toward zero by toInt. Nothing happens
            // when binding is null.
            val binding = panel.binding
            if (binding != null) {
                // Type 0 drives secondSeekBar (skin) and type 1 drives intensitySeekBar (shape),
                // matching the listeners wired in init; any other type changes nothing.
                when (type) {
                    0 -> {    //美肤
                        // A mode of exactly 0.5 marks a centred parameter: the bar spans -50..50
                        // and the percentage is shifted down by 50. For example, value 0.5 with
                        // maxValue 1.0 gives progress 0 (the middle), and value 0 gives -50.
                        if (mode == 0.5) {
                            binding.secondSeekBar.min = -50
                            binding.secondSeekBar.max = 50
                            binding.secondSeekBar.setProgress(
                                (value * 100 / maxValue
                                        - 50).toInt()
                            )
                        } else {
                            // Otherwise the bar spans 0..100; for example, value 0.3 with maxValue
                            // 1.0 gives progress 30.
                            binding.secondSeekBar.min = 0
                            binding.secondSeekBar.max = 100
                            binding.secondSeekBar.setProgress(
                                (value * 100 / maxValue).toInt()
                            )
                        }
                        binding.secondSeekBar.visibility = View.VISIBLE
                    }
                    1 -> {         //美型
                        if (mode == 0.5) {
                            binding.intensitySeekBar.min = -50
                            binding.intensitySeekBar.max = 50
                            binding.intensitySeekBar.setProgress(
                                (value * 100 / maxValue
                                        - 50).toInt()
                            )
                        } else {
                            binding.intensitySeekBar.min = 0
                            binding.intensitySeekBar.max = 100
                            binding.intensitySeekBar.setProgress(
                                (value * 100 / maxValue).toInt()
                            )
                        }
                        binding.intensitySeekBar.visibility = View.VISIBLE
                    }
                }
            }
        }

        //切换进度条
        fun setSeekBarVisible(panel: BeautyPanel, show:Boolean){
            // true shows the skin bar and hides the shape bar, and false does the reverse, so
            // exactly one bar is visible. INVISIBLE keeps the hidden bar's space.
            val binding = panel.binding
            if (binding != null) {
                if (show) {
                    binding.secondSeekBar.visibility = View.VISIBLE
                    binding.intensitySeekBar.visibility = View.INVISIBLE
                } else {
                    binding.secondSeekBar.visibility = View.INVISIBLE
                    binding.intensitySeekBar.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Tab 0, 1 or 2 colours its header text R.color.cf and the other two R.color.c_cccccc, then
     * shows only the matching panel: hintText with skinPanel, valueText with makeupPanel,
     * titleText with categoryPanel. Other values and a null binding change nothing.
     */
    fun selectTab(tab: Int) {
        val panelBinding = binding ?: return
        when (tab) {
            0 -> {
                panelBinding.hintText.setTextColor(AppUtils.getColor2(R.color.cf))
                panelBinding.valueText.setTextColor(AppUtils.getColor2(R.color.c_cccccc))
                panelBinding.titleText.setTextColor(AppUtils.getColor2(R.color.c_cccccc))
                panelBinding.skinPanel.visibility = View.VISIBLE
                panelBinding.makeupPanel.visibility = View.INVISIBLE
                panelBinding.categoryPanel.visibility = View.INVISIBLE
            }
            1 -> {
                panelBinding.hintText.setTextColor(AppUtils.getColor2(R.color.c_cccccc))
                panelBinding.valueText.setTextColor(AppUtils.getColor2(R.color.cf))
                panelBinding.titleText.setTextColor(AppUtils.getColor2(R.color.c_cccccc))
                panelBinding.skinPanel.visibility = View.INVISIBLE
                panelBinding.makeupPanel.visibility = View.VISIBLE
                panelBinding.categoryPanel.visibility = View.INVISIBLE
            }
            2 -> {
                panelBinding.hintText.setTextColor(AppUtils.getColor2(R.color.c_cccccc))
                panelBinding.valueText.setTextColor(AppUtils.getColor2(R.color.c_cccccc))
                panelBinding.titleText.setTextColor(AppUtils.getColor2(R.color.cf))
                panelBinding.skinPanel.visibility = View.INVISIBLE
                panelBinding.makeupPanel.visibility = View.INVISIBLE
                panelBinding.categoryPanel.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    /**
     * Only a Context constructor is declared, so the panel is created in code; inflation from XML
     * calls a constructor that also takes an AttributeSet.
     */
    constructor(context: Context) : super(context)

    /**
     * The layout is inflated without a parent, bound and added as a child before any list or
     * listener is set up, because every later step goes through binding.
     */
    init {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.beauty_panel, null, false)
        binding = DataBindingUtil.bind(rootView)
        addView(rootView)
        // A clickable panel consumes touches, so taps on its empty areas do not reach views
        // beneath it.
        isClickable = true


        //强度条
        binding?.let {
            // Each bar gets a listener holding this panel: intensitySeekBar feeds shape
            // intensities and secondSeekBar feeds skin intensities, the same pairing updateSeekBar
            // uses.
            it.intensitySeekBar.setOnProgressChangeListener(ShapeIntensityListener(this))
            it.secondSeekBar.setOnProgressChangeListener(SkinIntensityListener(this))
        }

        //美肤
        val skin = FilterTextAdapter(getContext(), mSkinBeauty)
        // The adapter is kept in a field so selection listeners can set selectedPosition on it and
        // refresh it.
        skinAdapter = skin
        skin.itemChildListener = SkinBeautyClickListener(this)
        binding?.let {
            // Each list scrolls horizontally and spaces its items with a 13dp SpaceItemDecoration.
            it.subItemList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            it.subItemList.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(getContext(), 13f), 0))
            it.subItemList.adapter = skinAdapter
        }

        //美型
        val shape = FilterTextAdapter(getContext(), mShapeBeauty)
        shapeAdapter = shape
        shape.itemChildListener = ShapeItemSelectListener(this)
        binding?.let {
            it.itemList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            it.itemList.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(getContext(), 13f), 0))
            it.itemList.adapter = shapeAdapter
        }

        //滤镜
        val filter = ColorTextAdapter(getContext(), filters)
        filterAdapter = filter
        filter.itemChildListener = StyleClickListener(this)
        binding?.let {
            it.categoryList.layoutManager = LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false)
            it.categoryList.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(getContext(), 13f), 0))
            it.categoryList.adapter = filterAdapter
        }
        // Starts on the skin tab, so skinPanel is the only panel visible at first.
        selectTab(0)

        binding?.let {
            it.hintText.setOnClickListener(ModeZeroClickListener(this))
            it.valueText.setOnClickListener(ModeOneClickListener(this))
            it.titleText.setOnClickListener(ModeTwoClickListener(this))

            it.shapePanel.setOnClickListener(ResetStyleClickListener(this))

            it.recordButton.setOnClickListener(ItemZeroClickListener(this))
        }
    }

    /**
     * Position callback for panel items; ActivityItemClickListener implements it and acts only on
     * position 0.
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
