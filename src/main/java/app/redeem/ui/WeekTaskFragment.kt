/*
 * Shows the weekly task panel: three SVGAImageViews, one per task slot, bound to a
 * WeekTaskViewState held by the WeekTaskFragment2 view model. initView builds and attaches the
 * views and installs an HTTP response cache. initViewModelBinding creates the view state if none
 * exists. loadData sends one GET for the week task through the shared InstantApi.
 * observeForRefreshUI turns each slot's step status 0, 1 or 2 into visibility flags and either a
 * static image URL or an SVGA animation loaded by loadStateImage. Those observers dereference
 * viewModel with !!, so initViewModelBinding must have run first.
 */
package app.redeem.ui

import android.net.http.HttpResponseCache
import android.view.View
import androidx.lifecycle.Observer
import app.R
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.api.InstantApi
import app.api.RequestTag
import app.api.task.WeekTaskCallback
import app.databinding.ProgressPanelBinding
import app.global.AppGlobals
import app.mvvm.BaseBindingFragment
import app.net2.RequestBuilder
import app.net2.RequestBuilder.CacheStrategy
import app.net2.RequestBuilder.HttpMethod
import com.opensource.svgaplayer.SVGAImageView
import com.umeng.analytics.MobclickAgent
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.SVGALogger
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.result.WeekTaskRt
import java.io.File
import java.net.URL

internal const val DEFAULT_STATE = 0

/**
 * The second type argument is the view model. Its data and liveData fields carry the same
 * WeekTaskViewState instance.
 */
internal class WeekTaskFragment : BaseBindingFragment<ProgressPanelBinding, WeekTaskFragment2>() {

    /**
     * Slot views for indices 0, 1 and 2. SvgaLoadCallback reads them directly, and they are null
     * until initView runs.
     */
    @JvmField var stateView1: SVGAImageView? = null
    @JvmField var stateView2: SVGAImageView? = null
    @JvmField var stateView3: SVGAImageView? = null
    /**
     * Shared parser; initView calls init on it before any decodeFromURL in loadStateImage.
     */
    val svgaLoader: SVGAParser = SVGAParser.shareParser()
    /**
     * Stops all three slot animations, passing true, so nothing keeps playing once the fragment is
     * destroyed.
     */
    override fun doDestroy() {
        super.doDestroy()
        stateView1?.stopAnimation(true)
        stateView2?.stopAnimation(true)
        stateView3?.stopAnimation(true)
    }

    override fun initView() {
        // The cache lives under the app cache dir in "http" and is sized 128 * 1024 * 1024 =
        // 134,217,728 bytes. It serves HttpURLConnection traffic for the whole process.
        val httpCacheDir = File(requireContext().applicationContext.cacheDir, "http")
        val httpCacheSize = 128L * 1024L * 1024L
        HttpResponseCache.install(httpCacheDir, httpCacheSize)
        svgaLoader.init(AppGlobals.CONTEXT)
        // New views are created on each call. Removing the old children below keeps each frame
        // holding exactly one view. If binding is null, the views exist but are never attached.
        stateView1 = SVGAImageView(requireContext())
        stateView2 = SVGAImageView(requireContext())
        stateView3 = SVGAImageView(requireContext())
        SVGALogger.setLogEnabled(true)
        binding?.run {
            stateView1?.let {
                frameStart.removeAllViews()
                frameStart.addView(it)
            }
            stateView2?.let {
                frameCenter.removeAllViews()
                frameCenter.addView(it)
            }
            stateView3?.let {
                frameEnd.removeAllViews()
                frameEnd.addView(it)
            }

        }
        AnalyticsHolder.getInstance() as UmengEventTracker
        // Records the "WeekTask_click" event every time initView runs.
        MobclickAgent.onEvent(requireContext(), "WeekTask_click")

        // The start icon gets the Secondary listener pair, the center icon the Primary pair and
        // the end icon the Tertiary pair. Each pair has a long-press listener and a touch
        // listener, both given the binding.
        binding?.run {
            iconStart.setOnLongClickListener(SecondaryShowOnLongClickListener(this))
            iconStart.setOnTouchListener(SecondaryHideOnTouchListener(this))
            iconCenter.setOnLongClickListener(PrimaryShowOnLongClickListener(this))
            iconCenter.setOnTouchListener(PrimaryHideOnTouchListener(this))
            iconEnd.setOnLongClickListener(TertiaryShowOnLongClickListener(this))
            iconEnd.setOnTouchListener(TertiaryHideOnTouchListener(this))
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.progress_panel
    }

    /**
     * Binds the view model as status before the summary, so both use the same instance.
     */
    override fun initViewModelBinding() {
        val viewModel = getViewModel(WeekTaskFragment2::class.java)
        this.viewModel = viewModel
        binding?.run {
            setStatus(viewModel)
        }
        binding?.run {
            val vm = this@WeekTaskFragment.viewModel!!
            // The state is created only on the first call. Later calls reuse the existing object,
            // so values set by observers survive a rebind.
            if (vm.data == null) {
                vm.data = WeekTaskViewState()
                vm.liveData.value = vm.data
            }
            // After the block above, liveData holds the same object as vm.data. The cast fails if
            // something else posted a different type to liveData.
            val viewState = vm.liveData.value as WeekTaskViewState
            setSummary(viewState)
        }
    }

    /**
     * Does nothing when viewModel is null. The view model itself is the callback target for the
     * response.
     */
    override fun loadData() {
        val callBack = viewModel
        if (callBack != null) {
            // InstantApi is created lazily on first use and shared afterwards.
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api = InstantApi.instance!!
            val taskApi = api.friendRequest
            val params = HashMap<String, Any>()
            // Only one week task request at a time
            if (!taskApi.isRequesting) {
                // The flag is set here and handed to WeekTaskCallback together with taskApi. While
                // it stays true, further loadData calls send nothing.
                taskApi.isRequesting = true
                // The tag travels in a Ref.ObjectRef holder, so the callback gets a reference it
                // can read or replace.
                val tagRef = Ref.ObjectRef<RequestTag>()
                tagRef.element = RequestTag.getWeekTask
                val request = RequestBuilder(WeekTaskCallback(callBack, tagRef, taskApi))
                request.url = "api/v1/demo/week_task"
                request.modelClass = WeekTaskRt::class.java
                // No query parameters are sent; the map stays empty.
                request.addParams(params)
                request.headers = taskApi.buildFormHeaders()
                request.method = HttpMethod.DEFAULT_GET
                request.cacheStrategy = CacheStrategy.NO_CACHE_MODEL
                // The built call is added to the client's collection, which issues it.
                taskApi.client.add(taskApi.sharedInstance.load(request))
            }
        }
    }

    /**
     * Sets up three identical observers for slots 0, 1 and 2. Status 0 shows the A view and
     * stateImgUrl1. Status 1 shows the B view and animates stateImgUrl2 in the slot's SVGA view.
     * Status 2 shows the A view and stateImgUrl4. A null or any other value changes nothing.
     */
    override fun observeForRefreshUI() {
        viewModel!!.stepStatusOne.apply {
            // This runs before the observer is attached with observe.
            if (this.value == null) {
                // LiveData delivers its current value once the observer is active. On a fresh view
                // model the slot therefore starts at 0. For example, if taskList has one item,
                // slot 0 gets that item's stateImgUrl1.
                value = 0
            }
            observe(this@WeekTaskFragment,
            object : Observer<Int?> {
                override fun onChanged(t: Int?) {
                    t?.run {
                        when (this) {
                            0 -> {
                                viewModel?.data?.run {
                                    firstVisibilityA = View.VISIBLE
                                    firstVisibilityB = View.GONE
                                    // A null taskList, or one shorter than the slot index, skips
                                    // this branch.
                                    if (taskList?.getOrNull(0) != null) {
                                        stateUrl1 = taskList?.get(0)!!.stateImgUrl1
                                    }
                                }
                            }
                            1 -> {
                                viewModel?.data?.run {
                                    firstVisibilityA = View.GONE
                                    firstVisibilityB = View.VISIBLE
                                    if (taskList?.getOrNull(0) != null) {
                                        // A stateImgUrl2 that is not a valid URL makes the URL
                                        // constructor throw inside the observer.
                                        loadStateImage(
                                            0,
                                            URL(taskList?.get(0)!!.stateImgUrl2)
                                        )
                                    }
                                }
                            }
                            2 -> {
                                viewModel?.data?.run {
                                    firstVisibilityA = View.VISIBLE
                                    firstVisibilityB = View.GONE
                                    if (taskList?.getOrNull(0) != null) {
                                        stateUrl1 = taskList?.get(0)!!.stateImgUrl4
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            })
        }


        // Same mapping for slot 1, reading taskList index 1 into stateUrl2 and the second
        // visibility pair.
        viewModel!!.stepStatusTwo.apply {
            if (this.value == null) {
                value = 0
            }
            observe(this@WeekTaskFragment,
            object : Observer<Int?> {
                override fun onChanged(t: Int?) {
                    t?.run {
                        when (this) {
                            0 -> {
                                viewModel?.data?.run {
                                    secondVisibilityA = View.VISIBLE
                                    secondVisibilityB = View.GONE
                                    if (taskList?.getOrNull(1) != null) {
                                        stateUrl2 = taskList?.get(1)!!.stateImgUrl1
                                    }
                                }
                            }
                            1 -> {
                                viewModel?.data?.run {
                                    secondVisibilityA = View.GONE
                                    secondVisibilityB = View.VISIBLE
                                    if (taskList?.getOrNull(1) != null) {
                                        loadStateImage(
                                            1,
                                            URL(taskList?.get(1)!!.stateImgUrl2)
                                        )
                                    }
                                }
                            }
                            2 -> {
                                viewModel?.data?.run {
                                    secondVisibilityA = View.VISIBLE
                                    secondVisibilityB = View.GONE
                                    if (taskList?.getOrNull(1) != null) {
                                        stateUrl2 = taskList?.get(1)!!.stateImgUrl4
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            })
        }

        // Same mapping for slot 2, reading taskList index 2 into stateUrl3 and the third
        // visibility pair.
        viewModel!!.stepStatusThree.apply {
            if (this.value == null) {
                value = 0
            }
            observe(this@WeekTaskFragment,
            object : Observer<Int?> {
                override fun onChanged(t: Int?) {
                    "asfsadfasf" + t
                    t?.run {
                        when (this) {
                            0 -> {
                                viewModel?.data?.run {
                                    thirdVisibilityA = View.VISIBLE
                                    thirdVisibilityB = View.GONE
                                    if (taskList?.getOrNull(2) != null) {
                                        taskList?.get(2).run {
                                            "？？？？？" + this
                                        }
                                        stateUrl3 = taskList?.get(2)!!.stateImgUrl1
                                    }
                                }
                            }
                            1 -> {
                                viewModel?.data?.run {
                                    thirdVisibilityA = View.GONE
                                    thirdVisibilityB = View.VISIBLE
                                    if (taskList?.getOrNull(2) != null) {
                                        loadStateImage(
                                            2,
                                            URL(taskList?.get(2)!!.stateImgUrl2)
                                        )
                                    }
                                }
                            }
                            2 -> {
                                viewModel?.data?.run {
                                    thirdVisibilityA = View.VISIBLE
                                    thirdVisibilityB = View.GONE
                                    if (taskList?.getOrNull(2) != null) {
                                        stateUrl3 = taskList?.get(2)!!.stateImgUrl4
                                    }
                                }
                            }
                            else -> {}
                        }
                    }
                }
            })
        }
    }

    /**
     * Decodes the animation asynchronously and hands the result to SvgaLoadCallback, which picks
     * the slot view by type. Nothing is requested while binding is null.
     */
    fun loadStateImage(
        type: Int,
        url: URL
    ) {
        binding?.let {
            svgaLoader.decodeFromURL(url,
                SvgaLoadCallback(
                    type,
                    this@WeekTaskFragment,
                    url
                )
            )
        }
    }
}
