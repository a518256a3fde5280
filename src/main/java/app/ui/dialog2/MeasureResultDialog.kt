/*
 * Shows a centred result dialog for a colour test, built from a QuestionMeasultResultRt that
 * getBundle reads under "result"; initDialog makes it 90% of the screen width with wrapped height.
 * initOwner tints the header and colour name with personalColorRgb, fills four tag rows, renders
 * the first HTML content entry and builds two horizontal ColorAdapter lists. It then attaches
 * click listeners that each receive this dialog. Everything in initOwner depends on measureResult
 * being set before it runs. SaveImageCallback reads this dialog's mContext and itemClickListener
 * and dismisses it after sharing.
 */
package app.ui.dialog2

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.DetailBinding
import app.media2.DisplayUtils
import app.media2.ImageLoaderUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.ui.adapter.ColorAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import java.util.Objects
import net.mirinor.common.bean.result.QuestionMeasultResultRt

class MeasureResultDialog : BaseBindingDialogFragment<DetailBinding, BaseViewModel<*>>(){
    /**
     * Null when mBundle is null or has no "result" parcelable; initOwner then fills nothing and
     * attaches only moreIcon's listener.
     */
    var measureResult: QuestionMeasultResultRt? = null
    /**
     * Public field for Java callers; SaveImageCallback reports position 2 through it after a share
     * attempt.
     */
    @JvmField var itemClickListener: ListDialogListener? = null

    /**
     * Holds the write and read external-storage permission names, in that order.
     */
    val storagePermissions = arrayOf(
        WRITE_EXTERNAL_STORAGE,READ_EXTERNAL_STORAGE
    )
    override fun getBundle() {
        super.getBundle()
        mBundle?.let { bundle ->
            measureResult = bundle.getParcelable("result")
        }
    }
    override fun initDialog() {
        setFullScreen(false)
        // Width is 90% of the screen: a 1080 px screen gives 972 px, truncated by toInt when the
        // product has a fraction.
        setWidth((DisplayUtils.getScreenWidth(mContext) * 0.9).toInt())
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        mBinding?.let { bd ->
            bd.moreIcon.setOnClickListener(SixthOptionClickListener(this))
            // priceText, shareText and readCountText get their listeners inside this block too, so
            // a null measureResult leaves them without one.
            measureResult?.let { rs ->
                rs.measultResult?.let { real ->
                    try {
                        // Tint the rounded background with the result's personal colour
                        val color = Color.parseColor(real.personalColorRgb)
                        val drawable = mContext.getDrawable(R.drawable.background_corner_full_color_4)
                        Objects.requireNonNull(drawable, "withDrawable()")
                        // A colour that parses to 0 is rejected here. That, an unparsable string
                        // or a missing drawable all land in the catch, leaving headerLayout's default
                        // background.
                        if (color == 0) {
                            throw IllegalStateException("withColor()")
                        }
                        // mutate() gives this drawable its own state, so the tint does not spread
                        // to other drawables loaded from the same resource.
                        val tinted = DrawableCompat.wrap(drawable!!.mutate())
                        tinted.setTint(color)
                        // SRC_IN paints the colour only where the drawable is opaque, keeping its
                        // rounded-corner shape.
                        tinted.setTintMode(PorterDuff.Mode.SRC_IN)
                        bd.headerLayout.background = tinted
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Runs after the try, so an invalid colour still lets the image and colour
                    // name load.
                    ImageLoaderUtils.loadImage(context, real.personalcolorUrl, bd.shareIcon)
                    bd.phoneText.text = real.personalColor
                    // This parse has its own try, so an unparsable personalColorRgb keeps the
                    // default text colour.
                    try {
                        bd.phoneText.setTextColor(Color.parseColor(real.personalColorRgb))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Four fixed tag slots each show a name plus its percentage in parentheses, so
                    // a percentage of 35 shows "(35)"; a null tag leaves its two views unchanged.
                    real.tag1?.let { t1 ->
                        bd.statusText.text = t1.name
                        bd.authorText.text = "(" + t1.percentage + ")"
                    }
                    real.tag2?.let { t2 ->
                        bd.tagText.text = t2.name
                        bd.commentText.text = "(" + t2.percentage + ")"
                    }
                    real.tag3?.let { t3 ->
                        bd.timeText.text = t3.name
                        bd.contentText.text = "(" + t3.percentage + ")"
                    }
                    real.tag4?.let { t4 ->
                        bd.titleText.text = t4.name
                        bd.likeText.text = "(" + t4.percentage + ")"
                    }
                    if (null != real.contents) {
                        if (real.contents!!.size > 0) {
                            bd.footerLayout.visibility = View.VISIBLE
                            // API 24 and later take the flags overload, in legacy mode.
                            // Only the first entry is rendered, and footerLayout keeps its layout visibility
                            // when the list is null or empty.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                bd.addressText.text = Html.fromHtml(real.contents!![0], Html.FROM_HTML_MODE_LEGACY)
                            } else {
                                bd.addressText.text = Html.fromHtml(real.contents!![0])
                            }
                        }
                    }
                    // commentList gets a horizontal layout manager, a SpaceItemDecoration sized
                    // with 4 dp and the adapter only when fitsWellColors has entries; otherwise it
                    // keeps its layout state.
                    if (null != real.fitsWellColors) {
                        if (real.fitsWellColors!!.size > 0) {
                            val manager1 = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false);
                            val adapter1 = ColorAdapter(mContext,real.fitsWellColors)
                            bd.commentList.layoutManager = manager1
                            bd.commentList.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(mContext, 4F), 0))
                            bd.commentList.adapter = adapter1
                        }
                    }

                    // stockText is the fallback shown whenever keepDistanceColors is null or empty; itemList is
                    // shown only when it has entries.
                    if (null != real.keepDistanceColors) {
                        if (real.keepDistanceColors!!.size > 0) {
                            bd.stockText.visibility = View.GONE
                            bd.itemList.visibility = View.VISIBLE
                            // Set up like commentList, but here visibility is switched explicitly
                            // and stockText is hidden.
                            val manager1 = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                            val adapter1 = ColorAdapter(mContext, real.keepDistanceColors)
                            bd.itemList.layoutManager = manager1
                            bd.itemList.addItemDecoration(SpaceItemDecoration(0, 0, DisplayUtils.dp2px(mContext, 4F), 0))
                            bd.itemList.adapter = adapter1
                        } else {
                            bd.itemList.visibility = View.GONE
                            bd.stockText.visibility = View.VISIBLE
                        }
                    } else {
                        bd.itemList.visibility = View.GONE
                        bd.stockText.visibility = View.VISIBLE
                    }
                }
                // The user's avatar loads with a 4 dp border even when measultResult is null.
                measureResult?.userBase?.let {ub ->
                    ImageLoaderUtils.loadCircleImageBordered(mContext,ub.avatar,bd.backIcon, DisplayUtils.dp2px(mContext,4f))
                }
                // Each listener is built with this dialog; readCountText's also receives the
                // binding.
                bd.priceText.setOnClickListener(FourthOptionClickListener(this))
                bd.shareText.setOnClickListener(SecondOptionClickListener(this))
                bd.readCountText.setOnClickListener(RunClickListener(this,bd))
            }

        }
    }
    override fun requestData() {
      
    }

    override fun observeForRefreshUI() {
        
    }

    /**
     * Host callback stored in itemClickListener; SaveImageCallback passes 2 to it.
     */
    interface ListDialogListener {
        fun onItemClick(position: Int)
    }

    /**
     * Layout bound through DetailBinding, the same binding type SaveImageCallback takes.
     */
    override fun getLayoutId(): Int {
        return R.layout.detail
    }

    override fun initViewModelBinding() {
    }
    

    companion object {
        const val DEFAULT_ZERO = 0
    }
}
