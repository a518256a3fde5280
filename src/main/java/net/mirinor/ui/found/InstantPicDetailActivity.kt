/*
 * Full-screen viewer for a list of image URLs. The launching intent carries the URLs and a start
 * index, which observeData feeds to a ViewPager2 adapter and to a toolbar title such as "2/5". As
 * ImagePreviewFragment.PhotoActionsListener, the pages can toggle the toolbar, dismiss the screen,
 * and trigger the postponed shared-element enter transition. A BroadcastReceiver looks up the
 * DownloadManager entry for downloadId and shows a toast once it has succeeded.
 */
package net.mirinor.ui.found

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.graphics.Color
import android.view.Menu
import android.view.View
import app.common.config.BaseTrackingFragment
import app.databinding.ToolbarPagerBinding2
import app.found.listeners.AttachmentPagerAdapter
import app.found.listeners.InstantPicBackClick
import app.found.listeners.InstantPicMenuListener
import app.found.listeners.InstantPicPageChangeListener
import app.found.listeners.SharedElementTransitionListener
import app.instant.action.EmptyActionPresenter
import app.media2.ToastUtils
import app.message.view.ImagePreviewFragment
import net.mirinor.R
import java.util.Locale

class InstantPicDetailActivity : BaseTrackingFragment<ToolbarPagerBinding2, EmptyActionPresenter>(), ImagePreviewFragment.PhotoActionsListener {

    companion object {
        const val TYPE_PIC = 0
        /**
         * Copies the list into an ArrayList because putStringArrayListExtra requires one. The keys
         * "imgs" and "position" are the ones observeData reads.
         */
        fun newIntent(context: Context?, attachments: List<String>, currentImage: Int): Intent {
            val intent = Intent(context, InstantPicDetailActivity::class.java)
            intent.putStringArrayListExtra("imgs", ArrayList(attachments))
            intent.putExtra("position", currentImage)
            return intent
        }
    }

    /**
     * The receiver filters on this id, so it must hold the enqueued download's id before the
     * broadcast arrives.
     */
    var downloadId: Long = 0
    var downloadManager: DownloadManager? = null
    internal var pagerAdapter: AttachmentPagerAdapter? = null
    var imageUrls: List<String>? = null
    private var currentImage: Int = 0
    /**
     * Guards unregisterReceiver in onDestroy, since unregistering a receiver that was never
     * registered throws IllegalArgumentException.
     */
    var receiverRegistered = false

    @JvmField val storagePermissions = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
    val downloadReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            // Without a manager the broadcast is ignored.
            if (downloadManager == null) return
            val query = DownloadManager.Query()
            query.setFilterById(downloadId)
            val c = downloadManager!!.query(query)
            // An empty cursor means no entry has this id, so nothing is shown. The cursor is
            // closed in both cases.
            if (c.moveToFirst()) {
                val status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS))
                if (status == DownloadManager.STATUS_SUCCESSFUL) {
                    ToastUtils.getInstance().show("Image downloaded successfully")
                }
            }
            c.close()
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_pic_detail

    override fun initData() {}

    override fun observeData() {
        // The position defaults to 0. If "imgs" is missing, no adapter is built and the title
        // stays empty.
        currentImage = intent.getIntExtra("position", 0)
        imageUrls = intent.getStringArrayListExtra("imgs")
        pagerAdapter = imageUrls?.let { AttachmentPagerAdapter(this, it, currentImage) }
        binding?.let {
            it.viewPager.adapter = pagerAdapter
            // false jumps straight to the start page without a smooth scroll.
            it.viewPager.setCurrentItem(currentImage, false)

            it.viewPager.registerOnPageChangeCallback(InstantPicPageChangeListener(this@InstantPicDetailActivity))
            // The toolbar must become the support action bar before supportActionBar can set its
            // title.
            setSupportActionBar(binding?.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(true)
                // For example, currentImage 1 with five URLs gives "2/5".
                title = formatPageCounter(currentImage)
            }
            it.toolbar.setNavigationOnClickListener(InstantPicBackClick(this@InstantPicDetailActivity))
            it.toolbar.setOnMenuItemClickListener(InstantPicMenuListener(this@InstantPicDetailActivity))
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
            window.statusBarColor = Color.BLACK
            // The transition listener receives this binding.
            window.sharedElementEnterTransition.addListener(SharedElementTransitionListener(this@InstantPicDetailActivity, it))
        }

    }

    override fun canSwipeBack(): Boolean = false
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.image_detail, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return true
    }

    /**
     * Converts the 0-based index to 1-based. Returns "" when there is no list.
     */
    fun formatPageCounter(currentImage: Int): CharSequence {
        return if (imageUrls == null) "" else String.format(Locale.getDefault(), "%d/%d", currentImage + 1, imageUrls?.size)
    }

    override fun onPhotoClick() {
        // controlsVisible starts true, so the first tap hides the toolbar.
        controlsVisible = !controlsVisible
        val visibility = if (controlsVisible) View.VISIBLE else View.INVISIBLE
        val alpha = if (controlsVisible) 1f else 0f
        binding?.run {
            // fade the toolbar in or out
            if (controlsVisible) {
                toolbar.alpha = 0f
                toolbar.visibility = visibility
            }
            toolbar.animate()
                    .alpha(alpha)
                    .setListener(ControlsFadeListener(this, visibility))
                    .start()
        }
    }

    /**
     * Applies the final visibility once the fade ends, then removes itself from the animator.
     */
    class ControlsFadeListener(private val binding: ToolbarPagerBinding2, private val visibility: Int) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            binding.toolbar.visibility = visibility
            animation.removeListener(this)
        }
    }

    private var controlsVisible = true

    /**
     * Resumes the enter transition that onPostSetup postponed.
     */
    override fun onLoadTransition() {
        supportStartPostponedEnterTransition()
    }

    override fun onDismiss() {
        onBackPressed()
    }

    /**
     * Re-runs observeData, then holds the enter transition until onLoadTransition starts it.
     */
    override fun onPostSetup(position: Int) {
        observeData()
        supportPostponeEnterTransition()
    }

    override fun onDestroy() {
        // The receiver is unregistered only when it was registered and a context exists, before
        // super.onDestroy.
        if (activityContext != null && receiverRegistered) {
            activityContext!!.unregisterReceiver(downloadReceiver)
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Finishes with no enter animation (0) and fade_out_c as the exit animation.
        finish()
        overridePendingTransition(0, R.anim.fade_out_c)

    }
}
