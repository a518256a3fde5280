/*
 * Shows one image attachment full screen in a zoomable photo view and reports load and dismiss
 * events to the host activity, which must implement PhotoActionsListener. getBundle reads the
 * attachment string and the postpone flag, and initView then starts two Glide requests for that
 * same attachment. ImageLoadCallback handles both requests. It hides the progress bar and decides
 * whether a ready drawable is delivered at once through ImageReadyRunnable or later through
 * completionSubject. transitionStarted is shared by the callbacks so that only the first ready
 * resource takes the immediate path. onDestroyView clears the request and completes the subject,
 * and onBindView creates a fresh subject for the next view.
 */
package app.message.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import app.common.config.BaseBindingFragment
import app.databinding.PhotoBinding
import app.instant.action.MessageBoxPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoViewAttacher
import io.reactivex.subjects.BehaviorSubject
import kotlin.jvm.internal.Ref
import net.mirinor.R

class ImagePreviewFragment : BaseBindingFragment<PhotoBinding,MessageBoxPresenter>() {
    interface PhotoActionsListener {
        fun onPhotoClick()

        fun onLoadTransition()

        fun onDismiss()
    }
    companion object {
        private const val DEFAULT_INDEX = 0
    }
    lateinit var attacher: PhotoViewAttacher
    lateinit var photoActionsListener: PhotoActionsListener
    var postponeTransition: Boolean = false

    @Volatile
    private var transitionStarted: Boolean = false
    /**
     * Replaced in onBindView, because the previous subject is completed in onDestroyView and a
     * completed subject cannot emit again.
     */
    var completionSubject: BehaviorSubject<Unit> = BehaviorSubject.create()
    var attachment:String = ""
    //获取参数
    override fun getBundle() {
      argumentsBundle?.let {
          // A missing key yields an empty attachment string, and a missing postpone flag reads as
          // false.
          attachment=it.getString("attach","")
          postponeTransition=it.getBoolean("startPostponedTransition")
      }
    }
    //界面初始化
    override fun initView() {
        var photo=binding!!.photoImage
        attacher = PhotoViewAttacher(photo).apply {
            setAllowParentInterceptOnEdge(true)
            setOnOutsidePhotoTapListener(PhotoViewerHolder(this@ImagePreviewFragment))
            setOnClickListener(DismissClickListener(this@ImagePreviewFragment))
            setOnSingleFlingListener(PhotoViewerCallback(this@ImagePreviewFragment))
        }
        // This is a mutable float box starting at 0, shared with PhotoDragTouchListener across
        // touch events.
        val lastY = Ref.FloatRef().apply { element = 0.0f }
        photo.setOnTouchListener(
            PhotoDragTouchListener(
                lastY,
                this
            )
        )
        // The attachment string also serves as the view's shared-element transition name.
        photo.transitionName=attachment
        // This is reset for every new view, so the first ready resource of a rebuilt view again
        // takes the immediate-post branch.
        transitionStarted=false
        val requestManager = Glide.with(this)
        val thumbnailRequest = requestManager
            .asDrawable()
            .load(attachment)
            .skipMemoryCache(true)
        val sourceRequest = requestManager
            .asDrawable()
            .load(attachment)
            .fitCenter()
        // This listener is built with fullImage = false, which marks the request that is passed
        // into thumbnail() below.
        sourceRequest.apply {
            this.listener(
                ImageLoadCallback(
                    false,
                    false
                )
            )
        }
        // The request loaded into the view carries fullImage = true, and the fitCenter source
        // request runs alongside it as its thumbnail.
        thumbnailRequest.thumbnail(sourceRequest)
         .fitCenter()
            .listener(
                ImageLoadCallback(
                    true,
                    false
                )
            )
           .into(photo)
    }
    //初始化ViewModel和binding
    override fun initViewModelBinding() {
        viewModel=getViewModel(MessageBoxPresenter::class.java)
        binding?.setPhotoModel(viewModel)
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        photoActionsListener = context as PhotoActionsListener
    }
    override fun onBindView(view: View) {
        super.onBindView(view)
        completionSubject=BehaviorSubject.create()
    }
    //Glide请求回调
    inner class ImageLoadCallback(
        private val fullImage: Boolean,
        private val preview: Boolean
    ) : RequestListener<Drawable>{
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            // This fires only when the full request fails before any resource has started the
            // transition, so the host still gets onLoadTransition and a postponed transition is
            // not left waiting.
            if (fullImage && !preview
                && this@ImagePreviewFragment.postponeTransition
                && !this@ImagePreviewFragment.transitionStarted) {

                this@ImagePreviewFragment.photoActionsListener.onLoadTransition()
            }

            if (!fullImage) {
                if (binding != null) {
                    binding!!.progressBar.visibility = View.GONE
                }
            }

            // Returning true for the thumbnail request tells Glide the failure was handled, so the
            // target is not notified. The full request returns false and Glide's normal failure
            // handling goes on.
            return !fullImage
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            if (binding != null) {
                binding!!.progressBar.visibility = View.GONE
            }
            // A resource that arrives after the transition has started, with postponing on, waits
            // for the subject's first emission. take(1) runs the callback at most once, and not at
            // all if the subject completes first.
            if (this@ImagePreviewFragment.transitionStarted && this@ImagePreviewFragment.postponeTransition) {
                this@ImagePreviewFragment.completionSubject.take(1L).subscribe(
                    ImageReadyCallback(target, resource!!, this@ImagePreviewFragment)
                )
            } else {
                // Setting the flag here makes later resources wait on completionSubject instead of
                // posting again.
                this@ImagePreviewFragment.transitionStarted = true
               binding!!.photoImage.post(ImageReadyRunnable(target, resource!!,this@ImagePreviewFragment))
            }

            // Returning true stops Glide from setting the drawable on the target itself, so
            // delivery is left to the callback objects that receive target and resource.
            return true
        }
        }
    override fun getLayoutResId(): Int {
        return R.layout.photo
    }
    override fun onDestroyView() {
        // The request is cleared before the subject completes, and binding must still be set
        // here.
        Glide.with(this).clear(binding!!.photoImage)
        // Completing the subject ends any pending take(1) subscriptions without an item.
        completionSubject.onComplete()
        super.onDestroyView()
    }
    override fun loadData() {
    }
}
