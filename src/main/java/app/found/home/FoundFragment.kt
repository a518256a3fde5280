/*
 * Hosts the home pager of three SquareFragment feeds and the extras layered on top of it.
 * onFirstVisible builds the pages and titles that run() and the tab mediator index into. onVisible
 * starts the floating SVGA banner, which CircleBannerCallback finishes, and schedules
 * LocationPopupTask on handler; onPause clears that task. observeForRefreshUI turns the first
 * usable location into one soul-match request, while onMainEvent and onResume react to bus events
 * and refresh the unread badges and the reminder sound.
 */
package app.found.home

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.api.ErrorPassThroughObserver
import app.api.InstantApi
import app.api.RequestTag
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.callback.Callback2
import app.common.config.BaseBindingFragment
import app.common.config.GlobalState
import app.databinding.TabPagerBinding
import app.global.AppGlobals
import app.instant.action.SoulMatchPresenter
import app.location.BadgeCountManager
import app.location.SoundManager
import app.media2.DisplayUtils
import app.media2.SpUtils
import app.message.view.SquareFragment
import app.model.event.BaseEvent
import app.net2.RequestBuilder
import app.ui.adapter2.ViewPager2FragmentAdapter
import app.common.ui.widget.tab.TabSelectListener
import app.util2.AppUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.event.NetworkUnavailableEvent
import net.mirinor.common.bean.event.RefreshBadgeNumberEvent
import net.mirinor.common.bean.event.SquarePageEvent
import net.mirinor.common.bean.result.BannerRt
import net.mirinor.common.bean.result.CharacterMatchRt
import net.mirinor.model.repository.db.entity.LocationInfoEntity
import app.ui.state.LocationState
import java.net.URL
import java.util.Objects
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FoundFragment : BaseBindingFragment<TabPagerBinding, SoulMatchPresenter>(), Callback2 {

    companion object {
        /**
         * Read from AppGlobals.appTag once, when the companion is initialized.
         */
        @JvmField
        var apiBaseUrl: String? = AppGlobals.appTag

        // 正式服务器地址时延时 30s，其他地址不延时
        @JvmField
        val floatBannerDelay = if (TextUtils.equals(apiBaseUrl, "https://www.server.example/")) 1000 * 30L else 0L
    }

    /**
     * When true, onVisible skips loading the floating banner.
     */
    var floatBannerShow = false
    val presenter: SoulMatchPresenter
        get() = viewModel as SoulMatchPresenter
    var pagerAdapter: ViewPager2FragmentAdapter? = null

    var svgaParser : SVGAParser? = null

    /**
     * Forwards to the page that is showing, and only if it implements Callback2. The index comes
     * from the pager's current item, so this relies on onFirstVisible having filled fragments.
     */
    override fun run() {
        binding?.apply {
            val fra = fragments[viewPager.currentItem]
            if(fra is Callback2){
                fra.run()
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.tab_pager

    override fun loadData() {

    }

    override fun initView() {
        (view?.findViewById<View>(R.id.cl_root) as ConstraintLayout).run {
            // Top padding equal to the status bar height keeps the root's content below the status
            // bar.
            setPadding(0, DisplayUtils.getStatusBarHeight(mContext), 0, 0)
        }
        binding?.apply {
            rightIcon.setOnClickListener(SearchClickListener(this@FoundFragment))
            tabContainer.setOnClickListener(MessageBoxClickListener(this@FoundFragment))
        }
    }

    override fun initViewModelBinding() {
        viewModel = getViewModel(SoulMatchPresenter::class.java)
        binding?.setTabViewModel(viewModel)
        binding?.apply {
            val presenter = viewModel
            // Makes sure the model and the LiveData value exist before binding. If getViewModel
            // returned null, data!! throws.
            val data = if (presenter == null) {
                null
            } else {
                // An existing model is kept, so repeated binding does not replace state that is
                // already held.
                if (presenter.model == null) {
                    presenter.model = LocationState()
                }
                // The LiveData is seeded with the model only when it is empty, so a value that is
                // already there wins over the model.
                if (presenter.modelLiveData.value == null) {
                    presenter.modelLiveData.value = presenter.model
                }
                presenter.modelLiveData
            }
            setTabDataModel(data!!.value as LocationState)
        }

    }

    override fun observeForRefreshUI() {
        (viewModel as SoulMatchPresenter).helper.getLiveData()
                .observe(this, Observer<LocationInfoEntity?> { data ->


                    var lon = 0.0
                    var lat = 0.0
                    var cityCode = ""
                    // Coordinates stay 0.0 and cityCode stays empty unless the location carries
                    // them. A place name of "unknown" counts as no name.
                    data?.apply {
                        likelyPlaceLatLng?.apply {
                            lon = longitude
                            lat = latitude
                        }
                        likelyPlaceName?.apply {
                            if (!TextUtils.equals(this, "unknown")) {
                                cityCode = this
                            }
                        }
                    }

                    val presenter = viewModel as SoulMatchPresenter
                    val ctx: Context = mContext
                    // 只请求一次灵魂匹配
                    if (!presenter.isMatchRequested && !AppUtils.isInvalidString(cityCode)) {
                        // The flag is set before the request is built, so later location updates
                        // skip the request for as long as it stays true.
                        presenter.isMatchRequested = true
                        val params = HashMap<String, Any>()
                        // Only non-zero values are sent, so zero coordinates are left
                        // out of the request.
                        if (lon != 0.0) {
                            params["lon"] = lon
                        }
                        if (lat != 0.0) {
                            params["lat"] = lat
                        }
                        if (AppUtils.isValidString(cityCode)) {
                            params["cityCodeReal"] = cityCode
                        }
                        // Creates the shared InstantApi lazily on first use.
                        if (InstantApi.instance == null) {
                            InstantApi.instance = InstantApi()
                        }
                        val api = InstantApi.instance!!
                        val requestTag = Ref.ObjectRef<RequestTag>()
                        requestTag.element = RequestTag.getSoulMatchDialog
                        // Results go to the presenter through ErrorPassThroughObserver, tagged
                        // getSoulMatchDialog, so the presenter can tell this response apart from
                        // others.
                        val builder = RequestBuilder(ErrorPassThroughObserver(presenter, requestTag))
                        builder.url = "api/v1/hipo/star/soul_mate_signal"
                        builder.modelClass = CharacterMatchRt::class.java
                        builder.addParams(params)
                        builder.headers = api.buildFormHeaders()
                        builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
                        // A GET with no caching, so each request asks the server again.
                        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
                        api.client.add(api.sharedInstance.load(builder))
                        Objects.requireNonNull(AnalyticsHolder.getTracker() as UmengEventTracker)
                        // The analytics event is logged only when a request is actually queued.
                        MobclickAgent.onEvent(ctx, "Pop_soulmatch_click")
                    }
                })
    }

    val fragments = arrayListOf<Fragment>()
    @JvmField val tabTitles = arrayListOf<String>()
    override fun onFirstVisible() {
        // Clearing first keeps repeated calls from adding duplicate pages and titles.
        fragments.clear()
        tabTitles.clear()

        val f1 = SquareFragment()
        f1.arguments = SquareFragment.newArguments(SquareFragment.SquareType.PUBLIC_ATTENTION)
        fragments.add(f1)
        // Titles are added in the same order as fragments, so index i in tabTitles names page i.
        tabTitles.add("Follow")

        val f2 = SquareFragment()
        f2.arguments = SquareFragment.newArguments(SquareFragment.SquareType.PUBLIC_RECOMMEND)
        fragments.add(f2)
        tabTitles.add("Discover")

        val f5 = SquareFragment()
        f5.arguments = SquareFragment.newArguments(SquareFragment.SquareType.PUBLIC_NEWEST)
        fragments.add(f5)
        tabTitles.add("Recent")
        // The adapter takes the list itself, so the pages must be complete before this line.
        pagerAdapter = ViewPager2FragmentAdapter(childFragmentManager, lifecycle, fragments)
        binding?.apply {
            viewPager.adapter = pagerAdapter
            val tabMediator = TabLayoutMediator(tabLayout, viewPager, false,
                    TabConfigurator(this@FoundFragment, this))
            tabMediator.attach()
            tabLayout.addOnTabSelectedListener(TabSelectListener())
            viewPager.registerOnPageChangeCallback(MomentPageChangeListener())
            // Opens on index 1, "Discover", without a scroll animation.
            viewPager.setCurrentItem(1, false)
        }
    }

    override fun onVisible() {
        var momentBanners = GlobalState.cachedBanner?.momentFloat
        // Only the first momentFloat banner is used, and only while the list is non-empty and the
        // binding exists.
        if (momentBanners != null && momentBanners?.size ?: 0 > 0 && binding != null) {//获取指定banner

            // Wrapped in a Ref so the same holder can be handed to BannerClickListener.
            var momentBanner = Ref.ObjectRef<BannerRt>()
            momentBanner.element = momentBanners!![0]
            var circleview = view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)
            if (AppUtils.isValidString(momentBanner.element.floatImgUrl) && !floatBannerShow) {
                // The parser is created on first need and reused on later visits.
                if (svgaParser == null) {
                    svgaParser = SVGAParser(mContext)
                }
                // Parsing runs asynchronously; the banner only appears when
                // CircleBannerCallback.onComplete runs.
                svgaParser!!.parse(URL(momentBanner.element.floatImgUrl), CircleBannerCallback(this@FoundFragment))
                circleview?.setOnClickListener(BannerClickListener(this@FoundFragment , momentBanner))
                var bannerClose = view?.findViewById<RelativeLayout>(R.id.rl_banner_close)
                if (bannerClose != null) {
                    // closeIcon 1 shows the close button with HomeBannerHideListener; any other
                    // value, such as 0, hides it.
                    if (momentBanner.element.closeIcon == 1) {
                        bannerClose.visibility = View.VISIBLE
                        bannerClose.setOnClickListener(HomeBannerHideListener(this@FoundFragment))
                    } else {
                        bannerClose.visibility = View.GONE
                    }
                }
            }
        }

        // Posted on every visit. If onPause runs before floatBannerDelay passes, for example
        // within 30 s when the delay is 30,000 ms, the task never runs.
        handler.postDelayed(LocationPopupTask(this), floatBannerDelay)

    }

    /**
     * The event is sticky, so the last event posted before this fragment registers is still
     * delivered. Handling happens on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    override fun onMainEvent(event: BaseEvent) {
        if (event is SquarePageEvent) {
            // Jumps straight to the requested page with no animation.
            binding?.viewPager?.setCurrentItem(event.position, false)
        }else if(event is RefreshBadgeNumberEvent){
            refreshBadge()
        }else if(event is NetworkUnavailableEvent){
            binding?.apply {
                // The visibility check keeps repeated events from restarting the fade-in while the
                // title is already showing.
                if (titleText.visibility != View.VISIBLE) {
                    titleText.visibility = View.VISIBLE
                    // The title starts fully transparent and fades to opaque;
                    // DelayedAnimatorListener receives the fragment and the binding to act when
                    // the animation ends.
                    titleText.alpha = 0f
                    titleText.animate().let {
                        it.translationY(0f).alpha(1f)
                                .setListener(DelayedAnimatorListener(this@FoundFragment,this@apply))
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clears every pending callback on the handler, including LocationPopupTask.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        // Recomputes the badges each time the fragment comes back to the foreground.
        refreshBadge()
    }

     fun refreshBadge(){
        binding?.apply {
            // Both the selected icon and the bottom line follow the same unread-interactive check.
            leftIcon.isSelected = BadgeCountManager.getInstance().hasUnreadInteractive()
            bottomLine.visibility = if(BadgeCountManager.getInstance().hasUnreadInteractive()) View.VISIBLE else View.GONE
            // The sound plays only when dealRemindCount is strictly greater: 3 against 2 plays it,
            // while 2 against 2 does not.
            if (BadgeCountManager.dealRemindCount > BadgeCountManager.messageRemindCount
            ) {
                // Locking on the SoundManager class keeps two threads from each creating and
                // initializing an instance.
                synchronized(SoundManager::class.java) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = SoundManager()
                        SoundManager.init(SoundManager.instance!!)
                    }
                }
                val soundManager = SoundManager.instance!!
                // Any failure in playback is swallowed, so the badge refresh below still runs.
                try {
                    soundManager.soundPlayer?.play(2131820561, 1.0f, 1.0f, false)
                } catch (e: Exception) {
                }
            }
            try {
                // The count is loaded only once the tab layout has children, so TabBadgeListener
                // has a first tab to update.
                if (tabLayout?.childCount != null && tabLayout?.childCount!! > 0) {
                    BadgeCountManager.getInstance().loadNewInstantCount(TabBadgeListener(this@apply))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
