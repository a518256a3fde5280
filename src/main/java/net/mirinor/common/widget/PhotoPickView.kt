/*
 * Provides a collapsible photo picker panel. After inflation it adds its own layout, wires the
 * back, title and done views, and asks the host activity for storage permission; once that is
 * granted, it loads the folder list and a four-column photo grid from ImageScanner. expand and
 * collapsed animate the layout height between collapsedHeight and expandHeight and swap the top
 * and bottom bars, with state recording which of the two is current. Grid taps toggle photos in
 * the shared SelectionManager, refresh the done label and hand the whole selection to
 * selectCallBack, while the camera cell goes to takePhotoCallBack. Touches feed a GestureDetector,
 * and disabling the view masks and intercepts them.
 */
package net.mirinor.common.widget

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.AppUtils
import app.core.BaseActivity
import app.media.ImageScanner
import app.model.photo.ImgFolderBean
import app.model.photo.PhotoBean
import net.mirinor.R
import net.mirinor.common.bean.adapter.SelectBean
import app.ui.adapter.AlbumAdapter
import app.ui.adapter.PreviewImageAdapter
import app.ui.adapter2.BaseAdapter
import app.resource.SelectionManager
import ui.shared.kit.widget.PhotoPickGestureListener

class PhotoPickView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    var mView: View? = null
    private var topBar: ConstraintLayout? = null
    var bottomBar: ConstraintLayout? = null

    var state = DEFAULT_FLAG                                //state of photo pick view, whether is expanded or collapsed
    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null

    private var gestureDetector: GestureDetector? = null
    var imageView: ImageView? = null
    @JvmField var titleView: TextView? = null
    var selectedCountView: TextView? = null
    @JvmField var dirRecycler: RecyclerView? = null
    var maskView: View? = null

    var photoRecycler: RecyclerView? = null
    lateinit var picAdapter: AlbumAdapter
    /**
     * These are the photos of the folder now shown; the grid adapter holds this same list, so it
     * is cleared and refilled in place before notifying.
     */
    val photos = mutableListOf<PhotoBean>()
    val selectPhotoUtil = SelectionManager()
    var gridLayoutManager: GridLayoutManager? = null

    lateinit var dirAdapter: PreviewImageAdapter
    @JvmField val dirs = mutableListOf<ImgFolderBean>()               //to show all gallery dir
    /**
     * This is set to the synthetic all-photos entry on load and to the tapped folder afterwards;
     * it stays null when no recent images are found.
     */
    @JvmField var currentDir: ImgFolderBean? = null
    var takePhotoCallBack: TakePhotoCallback? = null
    var selectCallBack: SelectCallback? = null

    /**
     * Heights are in pixels and are written straight into layoutParams.height; the animators run
     * between these two values.
     */
    var collapsedHeight: Int = 500
    var expandHeight: Int = 1400
    var animationDuration = 300L

    /**
     * These are requested through the host BaseActivity in onFinishInflate; photo loading runs
     * only from the success callback.
     */
    val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )


    fun expand() {
        // State 1 means expanded and DEFAULT_FLAG means collapsed; calls made while already
        // expanded are ignored, so a repeat tap does not restart the animation.
        if (state == 1) return

        state = 1
        setBar(state)
        expandAnimator = ValueAnimator.ofInt(collapsedHeight, expandHeight).also { animator ->

            animator.addUpdateListener { animation ->
                val newHeight = animation.animatedValue as Int
                // Each frame writes into the existing layoutParams, so the view must already have
                // params from its parent before this runs.
                layoutParams.height = newHeight
                requestLayout()
            }
        }

        expandAnimator?.duration = animationDuration

        expandAnimator?.start()
    }

    //config visibility of menu bar
    private fun setBar(state: Int) {
        // Collapsed shows the bottom bar with the done count; expanded shows the top bar with back
        // and folder title. Both bars exist only after onFinishInflate.
        if (state == DEFAULT_FLAG) {
            topBar!!.visibility = View.GONE
            bottomBar!!.visibility = View.VISIBLE
        } else {
            topBar!!.visibility = View.VISIBLE
            bottomBar!!.visibility = View.GONE
        }
    }

    //transaction between expand and collapse has filter case when user fast click
    fun collapsed() {
        "??????" + state
        if (state == DEFAULT_FLAG) return
        state = DEFAULT_FLAG

        setBar(state)
        collapseAnimator = ValueAnimator.ofInt(expandHeight, collapsedHeight).also { animator ->

            animator.addUpdateListener { animation ->                    //value update callback
                val newHeight = animation.animatedValue as Int
                layoutParams.height = newHeight                           //set new height by animating
                requestLayout()
            }
        }

        collapseAnimator?.duration = animationDuration              //set duration

        collapseAnimator?.start()
    }

    //sometimes need force to collapse
    fun forceCollapsed() {
        // Cancelling the expand animation stops its later frames from overwriting the collapsed
        // height set below; no animation runs here.
        expandAnimator?.cancel()
        state = DEFAULT_FLAG
        setBar(state)
        layoutParams.height = collapsedHeight
        requestLayout()
    }

    //dir list and photo grid, once the gallery may be read
    private fun initPhotoData() {
        dirAdapter = PreviewImageAdapter(context, dirs)
        // Position 0 is the synthetic entry built below, so it reloads recent images; any other
        // position loads that folder, and the folder list is then hidden.
        dirAdapter.itemClickListener = object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(itemViewType: Int, itemPosition: Int, view: View) {
                currentDir = dirs[itemPosition]
                titleView?.text = currentDir!!.name
                // The first entry is the recent photos, whose dir is "".
                loadDetailPhotoData(itemPosition == 0, "" + currentDir!!.dir)
                dirRecycler?.visibility = View.GONE
            }
        }
        dirRecycler?.layoutManager = LinearLayoutManager(context)
        dirRecycler?.adapter = dirAdapter
        // The adapter receives the selection limit only once, at construction.
        picAdapter = AlbumAdapter(context, photos, selectPhotoUtil.maxCount)
        picAdapter.itemClickListener = object : BaseAdapter.OnItemClickListener {
            override fun onItemClick(itemViewType: Int, itemPosition: Int, view: View) {
                // Type 0 toggles the photo, type 1 is the camera entry.
                if (itemViewType == 1) {
                    takePhotoCallBack?.callBack()
                    return
                }
                if (selectPhotoUtil.isSelected(photos[itemPosition])) {
                    selectPhotoUtil.removePhoto(photos[itemPosition])
                } else {
                    selectPhotoUtil.addPhoto(photos[itemPosition])
                }
                notifySelectData()
                // The callback gets the full current selection after each toggle, not just the
                // photo that changed.
                selectCallBack?.callback(selectPhotoUtil.selectedList)
            }
        }
        gridLayoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        photoRecycler?.layoutManager = gridLayoutManager
        photoRecycler?.adapter = picAdapter
        // The folder list is rebuilt as the all-photos entry followed by every scanned folder; if
        // there are no recent images it stays empty and no folders are listed.
        dirs.clear()
        val recent = ImageScanner.getInstance().queryRecentImages()
        if (recent.isNotEmpty()) {
            currentDir = ImgFolderBean()
            currentDir!!.name = context.getString(R.string.all)
            currentDir!!.firstImagePath = recent[0].path
            // For example, 37 recent photos give an all-photos entry with a count of 37 and the
            // newest image as its cover.
            currentDir!!.count = recent.size
            currentDir!!.dir = ""
            dirs.add(currentDir!!)
            dirs.addAll(ImageScanner.getInstance().listImageFolders())
        }
        dirAdapter.notifyDataSetChanged()
        // The initial grid shows recent images, which matches the first folder entry.
        loadDetailPhotoData(true, "")
    }

    //************************************************photo data，select and resource of dir*****************************************************************

    //fetch photo data when user select other dir
    fun loadDetailPhotoData(isLastPhotos: Boolean, dir: String) {
        // This needs picAdapter, which is assigned only in initPhotoData after permission
        // succeeds; a call before that throws because the lateinit property is not yet set.
        photos.clear()
        when (isLastPhotos) {
            true -> photos.addAll(ImageScanner.getInstance().queryRecentImages()) //latest photo
            false -> photos.addAll(ImageScanner.getInstance().listImagesIn(dir)) //all photos in folder
        }
        picAdapter.notifyDataSetChanged()
    }

    //notify ui when change select data
    fun notifySelectData() {
        // The selection is pushed to the grid, and then the done button is tinted and relabelled:
        // 3 selected gives dark text ending in 3, and none gives light text ending in 0.
        picAdapter.setSelectedList(selectPhotoUtil.selectedList)
        if (selectPhotoUtil.selectedList.size > 0) {
            selectedCountView?.setTextColor(AppUtils.getColor(R.color.black2))
        } else {
            selectedCountView?.setTextColor(AppUtils.getColor(R.color.white2))
        }
        selectedCountView?.text = context.getString(R.string.done) + "（" + selectPhotoUtil.selectedList.size + ")"
    }

    //********************************************************init and controll****************************************************
    //init ui after inflate
    override fun onFinishInflate() {
        super.onFinishInflate()
        // The layout is inflated without a parent, and the addView call below gives it its layout
        // params.
        mView = View.inflate(context, R.layout.view_photo_pick, null)
        imageView = mView!!.findViewById(R.id.back)
        titleView = mView!!.findViewById(R.id.title)
        selectedCountView = mView!!.findViewById(R.id.selected_count)
        dirRecycler = mView!!.findViewById(R.id.dir_recycler)
        photoRecycler = mView!!.findViewById(R.id.photo_recycler)


        topBar = mView!!.findViewById(R.id.top_bar)
        bottomBar = mView!!.findViewById(R.id.bottom_bar)
        maskView = mView!!.findViewById(R.id.mask_view)

        addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // This applies the initial collapsed state, which shows the bottom bar.
        setBar(state)

        //request sdcard permission
        (context as BaseActivity).requestPermissionsWithCallback(permissions, object : BaseActivity.PermissionCallback {
            override fun onSuccess() {
                initPhotoData()
            }

            override fun onFailure() {
            }
        })


        // Back and done both only collapse the panel; the selection has already been reported
        // through selectCallBack on each toggle.
        imageView!!.setOnClickListener { collapsed() }

        titleView!!.setOnClickListener {      //toggle photo gallery
            dirRecycler?.visibility = if (dirRecycler?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }

        selectedCountView!!.setOnClickListener { collapsed() }

        // The detector is created last, and both touch methods dereference it with !!, so events
        // must not arrive before inflation finishes.
        gestureDetector = GestureDetector(context, PhotoPickGestureListener(this))
    }

    //intercept out of subview
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        "有无拦截事件" + !isEnabled
        // While disabled, every event is intercepted, so the children receive none and go to this
        // view's onTouchEvent instead. Otherwise the detector decides per event whether to take
        // the gesture from the children.
        if (!isEnabled) return true
        return gestureDetector!!.onTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector!!.onTouchEvent(event)
    }

    /**
     * The mask is shown or hidden so the covered look follows the enabled flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            maskView?.visibility = View.GONE
        } else {
            maskView?.visibility = View.VISIBLE
        }
    }

    fun setInitHeight(height: Int) {
        // This replaces the collapsed height and applies it at once without animation; later
        // collapse animations end at this height.
        collapsedHeight = height
        layoutParams.height = collapsedHeight
        requestLayout()
    }

    interface TakePhotoCallback {
        fun callBack()
    }

    interface SelectCallback {
        fun callback(list: MutableList<SelectBean>)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
