/*
 * A collapsible image-picker panel that inflates its layout into a given parent, lists image
 * folders and a four-column photo grid from ImageScanner, and records the user's picks in
 * selectPhotoUtil, reporting them through SelectCallBack. initLayout must run first: it binds the
 * child views, checks storage permissions and only then builds the folder list and the grid, whose
 * contents loadDetailPhotoData refills whenever a folder is tapped. The panel's height animates
 * between collapsedHeight and expandHeight through expand and collapsed, both guarded by the
 * shared state flag (0 collapsed, 1 expanded), which also picks the visible top bar. Vertical
 * flings seen by a GestureDetector, fed from the touch overrides, drive those transitions, and a
 * disabled panel swallows every touch and shows a cover.
 */
package io.rong.imkit.conversation.extension.component.image

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.ui.adapter.PreviewImageAdapter
import app.ui.adapter.AlbumAdapter
import app.resource.SelectionManager
import app.ui.adapter2.BaseAdapter.OnItemClickListener
import app.util2.AppUtils
import app.media.ImageScanner
import app.model.photo.ImgFolderBean
import app.model.photo.PhotoBean
import app.util.GuideEvents

import androidx.appcompat.app.AppCompatActivity

import io.rong.imkit.R
import io.rong.imkit.utils.PermissionCheckUtil

import net.mirinor.common.bean.adapter.SelectBean

/**
 * The animations resize this view through its own layoutParams.height, while the inflated content
 * goes into whatever parent initLayout receives.
 */
class ImageTabView : ConstraintLayout {

    /**
     * Storage plus camera; all must be granted before a tap on the camera tile reaches
     * takePhotoCallBack.
     */
    private val mPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )
    /**
     * Storage only; checked in initLayout before any image scanning is done.
     */
    private val mAlbumPermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    private var mView: View? = null
    private var curFolder: ImgFolderBean? = null
    private var layoutManager: GridLayoutManager? = null
    private var imgBack: ImageView? = null
    private var tittle: TextView? = null
    private var confirm: TextView? = null
    private lateinit var mContext: Context
    /**
     * picAdapter is built from this list, and loadDetailPhotoData clears and refills it in place
     * before telling the adapter to redraw.
     */
    private val picList = ArrayList<PhotoBean>()
    /**
     * Public so outside code can read or change the selection; notifySelectData redraws the grid
     * and button after such changes.
     */
    public val selectPhotoUtil = SelectionManager()
    /**
     * Entry 0 is a built-in "recent" folder with an empty dir, followed by the folders from
     * listImageFolders.
     */
    private val folderList = ArrayList<ImgFolderBean>()
    private lateinit var picAdapter: AlbumAdapter
    private lateinit var folderAdapter: PreviewImageAdapter
    private var rv_pic_list: RecyclerView? = null
    private var rv_folder_list: RecyclerView? = null
    private var selectCallBack: SelectCallBack? = null
    private var takePhotoCallBack: TakePhotoCallBack? = null
    private var expandBar:ConstraintLayout?=null
    private var collapsedBar:ConstraintLayout?=null
    private var disableCover:View?=null
    /**
     * 0 means collapsed and 1 expanded; expand and collapsed return early when the flag already
     * matches, so repeated calls start no new animation.
     */
    private var state = 0
    private var mGestureDetector: GestureDetector? = null


    /**
     * Pixel values written directly to layoutParams.height; the defaults are not scaled by screen
     * density.
     */
    var collapsedHeight: Int = 500
    var expandHeight: Int = 1400
    var animationDuration: Long = 300
    private var expandAnimation: ValueAnimator? = null
    private var collapseAnimation: ValueAnimator? = null


    @SuppressLint("MissingPermission")
    private fun initFolderRecyclerView() {
        folderAdapter = PreviewImageAdapter(mContext, folderList)
        // Type 0 reloads the recent images and any other type loads the tapped folder's dir;
        // either way the list is hidden and the title is deselected so its next tap opens the list
        // again.
        folderAdapter.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(type: Int, position: Int, view: View) {
                curFolder = folderList[position]
                tittle?.text = "" + curFolder!!.name
                if (type == 0) {
                    loadDetailPhotoData(true, "")
                } else {
                    loadDetailPhotoData(false, "" + curFolder!!.dir)
                }
                rv_folder_list?.visibility = View.GONE
                tittle?.isSelected = false
            }
        }
        // Runs only if initLayout found rv_folder_list.
        rv_folder_list?.let {
            it.adapter = folderAdapter
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                mContext,
                androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false
            )
            GuideEvents.setItemSpacing(10, 10, 10, 10, it)
            folderList.clear()
            curFolder = ImgFolderBean()
            curFolder?.name = context.getString(R.string.rc_ext_recent)
            var listAll = ImageScanner.getInstance().queryRecentImages()
            // With no recent images nothing is added, so the folder list stays empty.
            if (listAll.isEmpty()) {
                return
            }
            curFolder?.firstImagePath = listAll[0].path
            curFolder?.count = listAll.size
            curFolder?.dir = ""
            folderList.add(curFolder!!)
            folderList.addAll(ImageScanner.getInstance().listImageFolders())
            folderAdapter.notifyDataSetChanged()
        }

    }

    private fun initPicRecyclerView() {
        selectPhotoUtil.maxCount = 0
        picAdapter = AlbumAdapter(mContext, picList, 0)
        picAdapter.itemClickListener = object : OnItemClickListener {
            override fun onItemClick(type: Int, position: Int, view: View) {
                // Type 0 toggles the tapped photo in the selection; type 1 is the camera tile.
                if (type == 0){
                    if (selectPhotoUtil.isSelected(picList[position])){
                        selectPhotoUtil.removePhoto(picList[position])
                    }else{
                        selectPhotoUtil.addPhoto(picList[position])
                    }

                    // With three photos picked, the button turns blue and reads the
                    // rc_ext_topbar_send text followed by "(3)".
                    picAdapter.setSelectedList(selectPhotoUtil.selectedList)
                    if (selectPhotoUtil.selectedList.size > 0) {
                        confirm?.setTextColor(AppUtils.getColor2(R.color.rc_window_bg_blue))
                    } else {
                        confirm?.setTextColor(AppUtils.getColor2(R.color.rc_select_album_txt_default))
                    }
                    confirm?.text =
                        context.getString(R.string.rc_ext_topbar_send) + "(" + selectPhotoUtil.selectedList.size + ")"
                    // Hands over the whole current selection on every toggle, not just the changed
                    // photo.
                    selectCallBack?.callback(selectPhotoUtil.selectedList)
                }else if (type == 1){
                    if (!PermissionCheckUtil.checkPermissions(mContext, mPermissions)) {
                        // The context must be an AppCompatActivity or this cast throws. After the request the
                        // camera callback is not invoked, so the user has to tap again once
                        // permission is granted.
                        PermissionCheckUtil.requestPermissions(mContext as AppCompatActivity, mPermissions)
                    } else {
                        takePhotoCallBack?.callBack()
                    }
                }
            }
        }
        rv_pic_list?.let {
            // Stable ids and no change animations let a toggled tile redraw in place without the
            // default cross-fade.
            picAdapter.setHasStableIds(true)
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.adapter = picAdapter
            layoutManager = GridLayoutManager(mContext, 4, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)
            it.layoutManager = layoutManager
            GuideEvents.setItemSpacing(4, 4, 4, 4, it)
            // The grid starts on recent images, matching the folder list's first entry.
            loadDetailPhotoData(true, "")
        }
    }

    @SuppressLint("MissingPermission")
    private fun loadDetailPhotoData(all: Boolean, dir: String) {
        picList.clear()
        if (all) {
            picList.addAll(ImageScanner.getInstance().queryRecentImages())
        } else {
            picList.addAll(ImageScanner.getInstance().listImagesIn(dir))
        }
        picAdapter.notifyDataSetChanged()
    }

    private fun setBar(state:Int){
        if (state==0){
            expandBar!!.visibility = View.GONE
            collapsedBar!!.visibility = View.VISIBLE
        }else{
            expandBar!!.visibility = View.VISIBLE
            collapsedBar!!.visibility = View.GONE
        }
    }

    fun collapsed() {
        // debug text, built but not used
        "??????$state"
        if (state==0)return
        state=0
        setBar(0)
        // Always starts from expandHeight, not the current height; with the defaults each frame of
        // the 300 ms run writes a height between 1400 and 500 and requests layout, which needs the
        // view to already have layoutParams.
        collapseAnimation = ValueAnimator.ofInt(expandHeight, collapsedHeight).apply {
            addUpdateListener { valueAnimator ->
                val h: Int = valueAnimator.animatedValue as Int
                layoutParams.height = h
                requestLayout()
            }
        }
        collapseAnimation?.duration = animationDuration
        collapseAnimation?.start()
    }

    /**
     * Cancelling stops the update listeners from writing heights after the host is torn down.
     */
    fun doDestroy(){
        expandAnimation?.cancel()
        collapseAnimation?.cancel()
    }

    fun expand() {
        if (state==1)return
        state=1
        setBar(1)
        expandAnimation = ValueAnimator.ofInt(collapsedHeight, expandHeight).apply {
            addUpdateListener { valueAnimator ->
                val h: Int = valueAnimator.animatedValue as Int
                layoutParams.height = h
                requestLayout()
            }
        }
        expandAnimation?.duration = animationDuration
        expandAnimation?.start()
    }

    /**
     * Jumps straight to collapsedHeight without animating and without checking state; cancelling
     * expandAnimation keeps a running expand from overwriting the height on its next frame.
     */
    fun forceCollapsed(){
        expandAnimation?.cancel()
        state=0
        setBar(0)
        layoutParams.height = collapsedHeight
        requestLayout()


    }

    interface TakePhotoCallBack {
        fun callBack()
    }

    interface SelectCallBack {
        fun callback(list: List<SelectBean>)
    }

    fun getMView(): View? {
        return mView
    }

    fun setMView(mView: View?) {
        this.mView = mView
    }




    fun getSelectCallBack(): SelectCallBack? {
        return selectCallBack
    }

    fun setSelectCallBack(selectCallBack: SelectCallBack?) {
        this.selectCallBack = selectCallBack
    }

    fun getTakePhotoCallBack(): TakePhotoCallBack? {
        return takePhotoCallBack
    }

    fun setTakePhotoCallBack(takePhotoCallBack: TakePhotoCallBack?) {
        this.takePhotoCallBack = takePhotoCallBack
    }

    /**
     * Each constructor stores the context in mContext, used for inflation, adapters and permission
     * checks.
     */
    constructor(context: Context) : super(context) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        mContext = context
    }

    /**
     * Rebuilds the folder list like initFolderRecyclerView, also resets the title and reloads the
     * grid with recent images; both adapters are lateinit, so initLayout must already have built
     * them.
     */
    @SuppressLint("MissingPermission")
    public fun refreshDetailPhotoList() {
        var listAll = ImageScanner.getInstance().queryRecentImages()
        folderList.clear()
        curFolder = ImgFolderBean()
        curFolder?.name = context.getString(R.string.rc_ext_recent)
        tittle?.let {
            it.text = curFolder?.name
        }
        curFolder?.firstImagePath = listAll[0].path
        curFolder?.count = listAll.size
        curFolder?.dir = ""
        folderList.add(curFolder!!)
        folderList.addAll(ImageScanner.getInstance().listImageFolders())
        folderAdapter.notifyDataSetChanged()
        loadDetailPhotoData(true, "")
    }

    /**
     * Repeats the UI update from the photo tap path but does not call selectCallBack.
     */
    public fun notifySelectData() {
        picAdapter.setSelectedList(selectPhotoUtil.selectedList)
        if (selectPhotoUtil.selectedList.size > 0) {
            confirm?.setTextColor(AppUtils.getColor2(R.color.rc_window_bg_blue))
        } else {
            confirm?.setTextColor(AppUtils.getColor2(R.color.rc_select_album_txt_default))
        }
        confirm?.text =
            context.getString(R.string.rc_ext_topbar_send) + "（" + selectPhotoUtil.selectedList.size + ")"
    }

    public fun initLayout(parent: ViewGroup) {
        // Inflated unattached, then added to parent with match-parent size.
        mView = LayoutInflater.from(mContext).inflate(R.layout.ext_image_tab_layout, parent, false)
        imgBack = mView?.findViewById(R.id.img_back)
        tittle = mView?.findViewById(R.id.txt_title)
        confirm = mView?.findViewById(R.id.txt_confirm)
        rv_folder_list = mView?.findViewById(R.id.rv_folder_list)
        rv_pic_list = mView?.findViewById(R.id.rv_pic_list)
        expandBar = mView?.findViewById(R.id.expand_bar)
        collapsedBar = mView?.findViewById(R.id.collapsedBar)
        disableCover = mView?.findViewById(R.id.disable_cover)
        parent.addView(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        setBar(state)
        // Without storage permission the adapters are not created in this call, so anything that
        // uses picAdapter or folderAdapter must wait until they have been built.
        if (!PermissionCheckUtil.checkPermissions(mContext, mAlbumPermissions)) {
            PermissionCheckUtil.requestPermissions(mContext as AppCompatActivity, mAlbumPermissions)
        }else{
            initFolderRecyclerView()
            initPicRecyclerView()
        }



        // Back only collapses; picks already reached selectCallBack as they were made.
        imgBack!!.setOnClickListener {
            collapsed()
        }
        // The title's selected state doubles as the open or closed flag for the folder list.
        tittle!!.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected){
                rv_folder_list!!.visibility = View.VISIBLE
            }else{
                rv_folder_list!!.visibility = View.GONE
            }
        }
        // Like the back button, confirm only collapses the panel.
        confirm!!.setOnClickListener {
            collapsed()
        }
        mGestureDetector = GestureDetector(mContext,object :GestureDetector.OnGestureListener{
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {

            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return false
            }

            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                val mX = e2.x - e1!!.x
                val mY = e2.y - e1.y
                if (distanceX > distanceY){
                    if (mX>0){
                        return false
                    }else if (mX<0){
                        return false
                    }
                }else{
                    if (mY>0){
                        return false
                    }else if (mY<0){
                        return false
                    }
                }
                return false
            }

            override fun onLongPress(e: MotionEvent) {

            }

            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                var mX = e2.x - e1!!.x
                var mY = e2.y - e1.y

                // Displacement decides the axis, so a drag with equal x and y counts as vertical.
                if (Math.abs(mX)>Math.abs(mY)){
                    if (Math.abs(velocityX)>5){
                        if (mX>100){

                        }else if (mX<100){

                        }
                    }
                }else{
                    // Above 5 px/s, a downward drag over 100 px collapses; anything else expands,
                    // e.g. mY = 150 collapses while mY = 60 or -200 expands.
                    if (Math.abs(velocityY)>5){
                        if (mY>100){
                            collapsed()
                        }else{
                            expand()
                        }
                    }
                }
                return true
            }
        })
    }


    /**
     * Disabled, it intercepts everything so children get no touches; enabled, it feeds each event
     * to the gesture detector and intercepts when the detector reports it handled, such as at the
     * end of a fling.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // debug text, built but not used
        "有无拦截事件${!this.isEnabled}"
        return if (!this.isEnabled) {
            return true
        } else {
            onTouchEvent(ev)
        }
    }

    /**
     * The cover is shown while disabled and hidden once enabled again.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled){
            disableCover?.visibility = View.GONE
        }else{
            disableCover?.visibility = View.VISIBLE
        }
    }

    /**
     * mGestureDetector is set only in initLayout, so touches must not arrive before that call.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return mGestureDetector!!.onTouchEvent(event)
    }

}
