/*
 * Runs an image picker made of a folder list and a four-column photo grid, both filled from
 * ImageScanner only after storage permission is granted. The folder list starts with a synthetic
 * "all" entry built from recent images, followed by the scanned folders, and loadPhotos refills
 * the photo grid with either recent images or one directory's images. Click listeners are built
 * with this screen, and refreshSelection mirrors the SelectionManager state onto the grid and the
 * done button. When a camera result returns, the file at cameraPath goes to MediaScanner, and a
 * LoadFoldersTask is posted once that scan ends.
 */
package net.mirinor.ui.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.main.R
import app.common.config.BaseTrackingFragment
import app.databinding.RecyclerPairBinding
import app.ui.adapter.AlbumAdapter
import app.ui.adapter.PreviewImageAdapter
import app.resource.SelectionManager
import app.ui.action.CloseActivityListener
import app.ui.action.LoadFoldersTask
import app.ui.action.MediaConfirmClickListener
import app.ui.action.PickItemActionListener
import app.ui.action.PickItemClickListener
import app.ui.action.ToggleVisibilityListener
import app.ui.adapter.decoration.SpaceItemDecoration
import app.util2.AppUtils
import app.core.BaseActivity
import app.media.ImageScanner
import app.media.MediaScanner
import app.model.photo.ImgFolderBean
import app.model.photo.PhotoBean
import app.mvvm.BaseViewModel
import app.media2.ToastUtils
import java.io.File

class MediaPickActivity : BaseTrackingFragment<RecyclerPairBinding, BaseViewModel<*>>() {

    /**
     * Set only inside the permission-granted path of observeData, so loadPhotos and
     * refreshSelection throw UninitializedPropertyAccessException if they are called before that.
     */
    private lateinit var picAdapter: AlbumAdapter
    @JvmField var cameraPath: String? = null
    var photoFile: File? = null
    private var gridLayoutManager: GridLayoutManager? = null
    lateinit var folderAdapter: PreviewImageAdapter
    @JvmField var currentFolder: ImgFolderBean? = null

    /**
     * Backing list for the grid; loadPhotos clears and refills it in place and then notifies
     * picAdapter.
     */
    val photos = ArrayList<PhotoBean>()
    @JvmField val selection = SelectionManager()
    /**
     * Entries for folderAdapter: the "all" folder first, then whatever listImageFolders returns.
     */
    @JvmField val folders = mutableListOf<ImgFolderBean>()
    private val storagePermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE"
    )
    val cameraPermissions = arrayOf(
        "android.permission.WRITE_EXTERNAL_STORAGE",
        "android.permission.READ_EXTERNAL_STORAGE",
        "android.permission.CAMERA"
    )


    override fun getLayoutResId(): Int {
        return R.layout.recycler_pair
    }

    override fun initData() {

    }

    override fun initListeners() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        "调用相机返回的结果：" + (resultCode == Activity.RESULT_OK)
        // Only successful results are handled, so a cancelled capture leaves both lists untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 拍照
                10003 -> MediaScanner(
                    cameraPath, object : MediaScanner.ScanFinishListener {
                        override fun onScanFinish() {
                            handler.post(
                                LoadFoldersTask(
                                    this@MediaPickActivity
                                )
                            )
                        }
                    })
            }
        }
    }

    override fun observeData() {
        binding?.imageView?.setOnClickListener(CloseActivityListener(this))
        // Everything below depends on storage permission; on denial only a toast is shown and
        // neither list gets an adapter.
        requestPermissionsWithCallback(
            storagePermissions,
            object : BaseActivity.PermissionCallback {
                override fun onSuccess() {
                    binding?.let {
                        it.titleView.setOnClickListener(MediaConfirmClickListener(this@MediaPickActivity))
                        it.subtitleView.setOnClickListener(ToggleVisibilityListener(it))
                    }
                    // Rechecks WRITE_EXTERNAL_STORAGE directly; if it is not granted despite
                    // onSuccess, both lists stay without adapters and picAdapter stays
                    // uninitialized.
                    if (ContextCompat.checkSelfPermission(
                            this@MediaPickActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        binding?.let {
                            // Init: Folder list
                            folderAdapter = PreviewImageAdapter(activityContext, folders)
                            folderAdapter.itemClickListener = PickItemClickListener(this@MediaPickActivity, it)
                            // Set adapter
                            it.firstList?.let { listView ->
                                listView.adapter = folderAdapter
                                listView.layoutManager = LinearLayoutManager(
                                    activityContext, RecyclerView.VERTICAL, false
                                )
                                listView.addItemDecoration(
                                    SpaceItemDecoration(
                                        10,
                                        10,
                                        10,
                                        10
                                    )
                                )
                                folders.clear()
                                currentFolder = ImgFolderBean()
                                currentFolder?.run {
                                    name = AppUtils.getString(R.string.all)
                                    // The cast requires queryRecentImages to return an ArrayList;
                                    // any other List type throws ClassCastException here.
                                    val images =
                                        ImageScanner.getInstance().queryRecentImages() as ArrayList<PhotoBean>
                                    // With no recent images the run block exits early, so folders
                                    // stays empty, no scanned folders are added, folderAdapter is
                                    // not notified, and currentFolder keeps only its name.
                                    if (images.isEmpty()) {
                                        return@run
                                    }
                                    // The image at defaultIndex 0 becomes the cover, and count
                                    // takes the total, so 25 recent images give count 25.
                                    firstImagePath = images[defaultIndex].path
                                    this.count = images.size
                                    this.dir = ""

                                    // Added before the scanned folders, so the synthetic folder
                                    // sits at position 0.
                                    folders.add(this)
                                    folders.addAll(ImageScanner.getInstance().listImageFolders())
                                    folderAdapter.notifyDataSetChanged()
                                }
                            }
                        }

                        // Second step: Init the detail image list
                        binding?.let { it ->

                            // Init: Picture list
                            selection.maxCount = 0
                            // maxCount is reset to 0 just before, and that same value is handed to
                            // AlbumAdapter, so both start with the same limit.
                            picAdapter = AlbumAdapter(
                                activityContext,
                                photos,
                                selection.maxCount
                            )
                            picAdapter.itemClickListener = PickItemActionListener(this@MediaPickActivity)

                            // Image list
                            it.secondList?.let { listView ->
                                picAdapter.setHasStableIds(true)
                                (listView.itemAnimator as SimpleItemAnimator).also {
                                    // Turning off change animations stops RecyclerView from
                                    // cross-fading a cell that is rebound in place; the cast
                                    // throws if itemAnimator is null or not a SimpleItemAnimator.
                                    it.supportsChangeAnimations = false
                                }
                                // The adapter is attached only after setHasStableIds, because
                                // RecyclerView refuses to change that flag once the adapter has
                                // registered observers.
                                listView.adapter = picAdapter
                                gridLayoutManager = GridLayoutManager(activityContext, 4, RecyclerView.VERTICAL, false)
                                listView.layoutManager = gridLayoutManager
                                listView.addItemDecoration(
                                    SpaceItemDecoration(
                                        4,
                                        4,
                                        4,
                                        4
                                    )
                                )
                                // The first load shows recent images; the empty dir is ignored
                                // because isRecent is true.
                                loadPhotos(true, "")
                            }
                        }
                    }
                }

                override fun onFailure() {
                    ToastUtils.getInstance().showToast("You have band the permission, arrow it pls")

                }
            })
    }

    /**
     * When isRecent is true, dir is ignored and recent images are loaded; otherwise only the
     * images listed under dir are loaded. The whole list is replaced, and notifyDataSetChanged
     * rebinds every cell.
     */
    @SuppressLint("MissingPermission")
    fun loadPhotos(isRecent: Boolean, dir: String) {
        photos.clear()
        if (isRecent) {
            photos.addAll(ImageScanner.getInstance().queryRecentImages())
        } else {
            photos.addAll(ImageScanner.getInstance().listImagesIn(dir))
        }
        picAdapter.notifyDataSetChanged()
    }

    /**
     * Pushes the selection to picAdapter, then enables the title view in brand_primary when at
     * least one item is selected, or disables it in grey_300 when none is; with three items
     * selected, "(3)" is appended to the done string.
     */
    fun refreshSelection() {
        picAdapter.setSelectedList(selection.selectedList)
        binding?.let {
            if (selection.selectedList.size > 0) {
                it.titleView.setTextColor(AppUtils.getColor2(R.color.brand_primary))
                it.titleView.isEnabled = true
            } else {
                it.titleView.setTextColor(AppUtils.getColor2(R.color.grey_300))
                it.titleView.isEnabled = false
            }
            it.titleView.text = getString(R.string.done) + "(" + selection.selectedList.size + ")"
        }
    }

    companion object {
        const val defaultIndex = 0
    }
}
