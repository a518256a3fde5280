/*
 * Runs the app's main screen: a pager of four fragments that can't be swiped, driven by a custom
 * tab bar, plus checks that run when the screen is built and each time it resumes. observeData
 * builds the pager and tab listeners, schedules delayed announcement and float-banner fetches,
 * asks for the notice list and registers the network receiver. onResume reports daily activity,
 * requests update info, checks the Facebook session, may prompt for profile details and connects
 * to Rong IM. Network results come back through onCallBack by RequestTag. Sticky EventBus
 * subscribers handle matches, call invites, page switches and badges, and several remove their
 * sticky event after handling it.
 */
package net.mirinor.ui.main

import android.Manifest
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import app.cache.UserCache
import app.api.RequestHeaders
import app.api.InstantApi
import app.api.ResultObserver
import app.api.RequestTag
import app.mvvm.BaseBindingActivity
import app.common.config.GlobalState
import app.location.AudioChannelManager
import app.location.BadgeCountManager
import app.location.RtmInvitationManager
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.resource.NotificationHelper
import app.ui.dialog.WebViewDialog
import app.ui.dialog.ConfirmDialog
import app.ui.dialog.CommonDialogBuilder
import app.main.actions.ActionItemClickListener
import app.main.actions.ActionSheetClickListener
import app.ui.dialog2.FeedbackDialog
import app.ui.dialog2.FullScreenDialog
import app.ui.dialog2.UpdateDialog
import app.ui.dialog2.UpdateDialog2
import app.ui.dialog2.UserInfoDialog
import app.databinding.PagerBaseBinding
import app.chat.im.RongImManager
import app.router.ResultCallback2
import app.ui.friends.HomeTabFragment
import app.main.actions.AnnouncementFetcher
import app.main.actions.DownloadApkHandler
import app.main.actions.FloatBannerFetcher
import app.main.actions.FriendsTabClickListener
import app.main.actions.GuideClickListener
import app.main.actions.InvitationCodeFetcher
import app.main.actions.MainActionClickListener
import app.main.actions.MainPageChangeListener
import app.main.actions.MessageCountFetcher
import app.main.actions.MineTabClickListener
import app.main.actions.PlanetTabClickListener
import app.core.ui.main.ResumeCheckTask
import app.main.actions.SquareTabClickListener
import app.main.actions.UnreadCountObserver
import app.found.home.FoundFragment
import app.found.home.MinePageFragment
import app.found.home.PlanetFragment
import com.airbnb.lottie.LottieAnimationView
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.login.LoginManager
import com.efs.sdk.launch.LaunchManager
import com.example.baselibrary.broadcast.NetWorkStateReceiver
import com.umeng.analytics.MobclickAgent
import io.rong.imkit.manager.UnReadMessageManager
import io.rong.imlib.model.Conversation
import app.navigation.ActivityNavigator
import kotlin.jvm.internal.Ref
import app.util2.AppUtils
import app.ui.adapter2.TitledFragmentPagerAdapter
import app.model.event.BaseEvent
import app.net2.RequestBuilder
import app.media.ActivityStack
import app.media2.ApkDownloader
import app.media2.SpUtils
import app.media2.DisplayUtils
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import net.mirinor.R
import net.mirinor.common.bean.dto.InvitationCallBean
import net.mirinor.common.bean.event.DownloadAPKEvent
import net.mirinor.common.bean.event.FloatBannerEvent
import net.mirinor.common.bean.event.HomePageEvent
import net.mirinor.common.bean.event.InviteCallEvent
import net.mirinor.common.bean.event.MainPageEvent
import net.mirinor.common.bean.event.MatchTimeOutEvent
import net.mirinor.common.bean.event.MomentShowRefreshEvent
import net.mirinor.common.bean.event.PopupMatchEvent
import net.mirinor.common.bean.event.RefreshBadgeNumberEvent
import net.mirinor.common.bean.event.RefreshPlanetEvent
import net.mirinor.common.bean.event.SquarePageEvent
import net.mirinor.common.bean.result.AnnouncementRt
import net.mirinor.common.bean.result.FloatBannerRt
import net.mirinor.common.bean.result.InvitationCodeRt
import net.mirinor.common.bean.result.UpdateAPKRt
import net.mirinor.ui.invite.InvitationCodeInputActivity
import net.mirinor.ui.login.LoginActivity
import net.mirinor.ui.match.InvitationCallActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * onCallBack is the ResponseCallback entry point; the update request built in onResume passes this
 * activity to ResultObserver together with its tag, and the result is then dispatched by that tag.
 */
class MainActivity : BaseBindingActivity<PagerBaseBinding, BaseViewModel<Any>>(), RequestHeaders.ResponseCallback {
    /**
     * Assigned in observeData; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: TitledFragmentPagerAdapter
    /**
     * Created lazily and registered in observeData, then unregistered in release.
     */
    private var mNetWorkStateReceiver: NetWorkStateReceiver? = null

    var mDialogHelper: FeedbackDialog? = null
    /**
     * Last value received from a MomentShowRefreshEvent; it picks which community animation and
     * label pair is shown.
     */
    private var showRefresh: Boolean = false
    /**
     * Replaced with a new dialog on each announcement result that qualifies for display.
     */
    private var mAnnouncementDialog: WebViewDialog? = null
    /**
     * While true, onResume skips the update-info request. It is private and only startApkDownload
     * sets it, so once a download starts it stays true for this activity instance.
     */
    private var mApkDownloading = false
    /**
     * Kept so that a new time-out event dismisses the previous dialog before showing another.
     */
    private var mMatchTimeOutDialog: ConfirmDialog? = null
    /**
     * Kept so that each onResume dismisses the earlier profile prompt before building a new one,
     * which keeps prompts from stacking.
     */
    private var mPerfectInfoDialog: ConfirmDialog? = null
    /**
     * Parallel to mFragmentTitles: title i labels fragment i, and both are rebuilt together in
     * observeData.
     */
    private val mFragments: ArrayList<Fragment> = ArrayList()
    private val mFragmentTitles: ArrayList<String> = ArrayList()
    private var mFirstFocus = true
    private val mPermissions= arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION)
    public override fun getLayoutResId(): Int {
        return 2131492912
    }


    /**
     * Left empty; all screen setup happens in observeData.
     */
    public override fun initData() {

    }

    /**
     * Builds the pager, wires the tab bar and starts the first background work. Both lists are
     * cleared and refilled, so a repeated call yields four new fragments rather than eight.
     */
    public override fun observeData() {
        val s = System.currentTimeMillis()
        DisplayUtils.setStatusBarStyle(this, false)
        mFragments.clear()
        mFragmentTitles.clear()
        mFragments.add(PlanetFragment())
        mFragmentTitles.add("PlanetFragment")
        mFragments.add(FoundFragment())
        mFragmentTitles.add("VoiceFragment")
        mFragments.add(HomeTabFragment())
        mFragmentTitles.add("FriendFragment")
        mFragments.add(MinePageFragment())
        mFragmentTitles.add("MineFragment")
        mAdapter = TitledFragmentPagerAdapter(supportFragmentManager, mFragments, mFragmentTitles)
        // Highlights the initial tab before the pager is attached. With index 0, the home-page
        // animation plays and its label is selected.
        updateTabSelection(initialTabIndex)
        binding?.let {
            // The limit equals the page count (4), so every page stays alive off screen and
            // switching tabs does not recreate fragments.
            it.viewPager!!.offscreenPageLimit = mFragments.size
            it.viewPager!!.setAdapter(mAdapter)
            it.viewPager.addOnPageChangeListener(MainPageChangeListener(this))
            // Jumps without animation to the same index that updateTabSelection just highlighted,
            // so the pager and the tab bar agree.
            it.viewPager.setCurrentItem(initialTabIndex, false)
            // Each tab group gets a listener that holds the binding and this activity.
            // findViewById may return null, and the safe call then skips wiring that view.
            findViewById<Group>(R.id.btnHomePage)
                ?.setOnClickListener(PlanetTabClickListener(it, this))
            findViewById<Group>(R.id.btnCommunity)
                ?.setOnClickListener(SquareTabClickListener(it, this))
            findViewById<ImageView>(R.id.ivRelease)
                ?.setOnClickListener(MainActionClickListener(this))
            findViewById<Group>(R.id.btnChat)
                ?.setOnClickListener(FriendsTabClickListener(it, this))
            findViewById<Group>(R.id.btnMine)?.setOnClickListener(MineTabClickListener(it, this))
        }
        // Swiping is disabled, so pages change only through the tab listeners and the events
        // handled below.
        binding?.viewPager?.setScrollable(false)
        // The announcement fetch starts 500 ms after setup; its result arrives in the
        // getAnnouncement branch of onCallBack.
        handler.postDelayed(AnnouncementFetcher(this), 500)
        val now = System.currentTimeMillis()
        // The stored time defaults to 0 when the key is missing, so the first check always passes.
        val lastShowTime = SpUtils.getLong("sp_last_show_open_notice_time", 0L)
        // 604800000 ms is seven days. Example: a prompt shown three days ago gives a difference of
        // about 259200000, which is smaller, so the prompt is skipped.
        if (604800000L < now - lastShowTime) {
            // Creates the shared notification manager lazily on first use.
            if (NotificationHelper.notificationManager == null) {
                NotificationHelper.notificationManager = NotificationManagerCompat.from(activityContext)
            }
            if (!NotificationHelper.notificationManager!!.areNotificationsEnabled()) {
                // The time is saved only when the dialog is actually shown. While notifications
                // are enabled, the stored time stays unchanged and the test runs again on the next
                // call.
                SpUtils.putLong("sp_last_show_open_notice_time", System.currentTimeMillis())
                FullScreenDialog().show(supportFragmentManager)
            }
        }
        // The banner fetch starts 3000 ms after setup; its result is handled in the
        // getFloatBannerList branch of onCallBack.
        handler.postDelayed(FloatBannerFetcher(this), 3000)
        // Asks for the first page of notices, ten per page, with MessageCountFetcher as the result
        // handler.
        val map: HashMap<String, Any> = HashMap()
        map["pageNum"] = 1
        map["pageSize"] = 10
        // Creates the shared InstantApi instance on demand; onResume uses the same pattern.
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.getNoticeList(
            map,
            MessageCountFetcher()
        )


        if (mNetWorkStateReceiver == null) {
            mNetWorkStateReceiver = NetWorkStateReceiver()
        }
        //注册监听网络广播
        val networkIntentFilter = IntentFilter()
        networkIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // Registered on every observeData call; release unregisters it.
        registerReceiver(mNetWorkStateReceiver, networkIntentFilter)
        val e = System.currentTimeMillis()
        "MainActivity load times  " + (e - s)

    }

    public override fun canSwipeBack(): Boolean {
        return false
    }


    /**
     * Detaches the network receiver and the unread observer before the base class releases its own
     * state.
     */
    override fun release() {
        unregisterReceiver(mNetWorkStateReceiver)
        // 未读监听由融云管理器持有的 UnReadMessageManager 注销
        RongImManager.getInstance()
        // Removes the same observer instance that requestRongCloudToken added, so removal depends
        // on mUnReadObserver never being reassigned.
        UnReadMessageManager.getInstance().removeObserver(mUnReadObserver)
        super.release()
    }

    override fun applyEnterTransition() {
        overridePendingTransition(2130772018, 2130772000)
    }

    override fun onBackPressed() {
        // Back is handled only by popping this activity from ActivityStack; super.onBackPressed is
        // not called.
        ActivityStack.getInstance().pop(this)
    }

    /**
     * Any result with isOk false is ignored, whatever its tag. Otherwise o is cast to the result
     * type for that tag, and a mismatched type throws ClassCastException.
     */
    override fun onCallBack(requestTag: RequestTag, isOk: Boolean, o: Any?) {
        // 按请求标签分发结果
        when (requestTag) {
            RequestTag.getUpdateAPKInfo -> if (isOk) {
                val rt: UpdateAPKRt = o as UpdateAPKRt
                "测试设置" + rt
                val isUpdate = rt.isUpdate
                // Only isUpdate equal to 1 goes further; null or any other value leaves the result
                // unused.
                if (isUpdate != null && isUpdate.toInt() == 1) {
                    val versionMessage: UpdateAPKRt.VersionMessage =
                        rt.versionMessage ?: return
                    val updateRemind = versionMessage.updateRemind
                    // updateRemind selects the handling: 0 does nothing, 1 shows a throttled
                    // suggestion, 2 shows UpdateDialog on every result, and null or any other
                    // value does nothing.
                    if (updateRemind != null && updateRemind.toInt() == 0) {
                    } else if (updateRemind != null && updateRemind.toInt() == 1) {
                        //建议更新
                        val last = System.currentTimeMillis()
                        val lastTime = SpUtils.getLong(
                            "sp_advice_update_last_time",
                            0L
                        )
                        val lastVersion = SpUtils.getLong(
                            "sp_advice_update_last_version",
                            0L
                        )
                        // The suggestion shows when more than seven days have passed since it was
                        // last shown, or when the server versionNo is newer. Example: stored
                        // version 5 and server version 6 shows it at once; stored 6, server 6 and
                        // shown two days ago skips it.
                        if (last - lastTime > 604800000L || lastVersion < rt.versionMessage!!.versionNo.toLong()) {
                            // The dialog reads versionName and updateTips from its arguments, and
                            // its listener receives updateWay and downloadPath.
                            val dialog = UpdateDialog2()
                            val bundle = Bundle()
                            bundle.putString("versionName", rt.versionMessage!!.versionName)
                            bundle.putStringArrayList(
                                "updateTips",
                                rt.versionMessage!!.updateTips
                            )
                            dialog.setArguments(bundle)
                            dialog.listener =
                                ActionSheetClickListener(
                                    rt.versionMessage!!.updateWay.toInt(),
                                    this,
                                    rt.versionMessage!!.downloadPath
                                )
                            dialog.show(supportFragmentManager)
                            // The time and version are saved only after showing, so the next check
                            // compares against this display.
                            SpUtils.putLong(
                                "sp_advice_update_last_time",
                                last
                            )
                            SpUtils.putLong(
                                "sp_advice_update_last_version",
                                rt.versionMessage!!.versionNo.toLong()
                            )
                        }
                    } else if (updateRemind != null && updateRemind.toInt() == 2) {
                        // No throttle applies here, so each update-info result with updateRemind 2
                        // shows a new dialog.
                        val flag = rt.versionMessage!!.updateWay.toInt()
                        val versionName = rt.versionMessage!!.versionName
                        val updateTips = rt.versionMessage!!.updateTips
                        val downloadPath = rt.versionMessage!!.downloadPath
                        val dialog = UpdateDialog()
                        val bundle = Bundle()
                        bundle.putString("versionName", versionName)
                        bundle.putStringArrayList("updateTips", updateTips)
                        dialog.setArguments(bundle)
                        dialog.listener = ActionItemClickListener(flag, this, downloadPath)
                        dialog.show(supportFragmentManager)
                    }
                }
            }
            RequestTag.getAnnouncement -> if (isOk) {
                val rt: AnnouncementRt = o as AnnouncementRt
                // The announcement needs needShow equal to 1 and a weburl that passes
                // AppUtils.isValidString; the let below also leaves the dialog null if the url is
                // null.
                if (rt.needShow == 1 && AppUtils.isValidString(
                        rt.weburl
                    )
                ) {
                    val url = rt.weburl
                    mAnnouncementDialog =
                        url?.let {
                            WebViewDialog(
                                activityContext,
                                2131952146,
                                it
                            )
                        }
                    mAnnouncementDialog?.show()
                }
            }
            RequestTag.getInvitationCodePageSwitch -> if (isOk) {
                val rt: InvitationCodeRt = o as InvitationCodeRt
                // Opens the invitation-code screen, with comefrom set to Login, only when
                // isFillinvitationCode is 1.
                if (rt.isFillinvitationCode == 1) {
                    val data = Bundle()
                    data.putString("comefrom", "Login")
                    ActivityNavigator.startActivity(
                        InvitationCodeInputActivity::class.java,
                        data
                    )
                }
            }
            RequestTag.getFloatBannerList -> if (isOk) {
                val rt: FloatBannerRt = o as FloatBannerRt
                // The banner is cached before the event is posted because FloatBannerEvent carries
                // no data, so subscribers must read GlobalState.cachedBanner.
                GlobalState.cachedBanner = rt
                EventBus.getDefault().post(FloatBannerEvent())
            }
            else -> {
            }
        }
    }

    /**
     * Shows the match dialog only while the activity is resumed and not finishing. The sticky
     * event is not removed, so EventBus delivers it again to any later registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onCharacterMatchEvent(matchEvent: PopupMatchEvent) {
        if (resumed && !isFinishing) {
            if (matchEvent.matchInfo != null) {
                val dialog = UserInfoDialog()
                // The other user's id is converted to Long for the bundle entry that
                // UserInfoDialog reads.
                val otherUserId: Long = matchEvent.matchInfo!!.otherUserId.toLong()
                val otherUserAvatar = matchEvent.matchInfo!!.otherUserAvatar
                val otherUserName = matchEvent.matchInfo!!.otherUserName
                val distance = matchEvent.matchInfo!!.distance
                val bundle: Bundle = Bundle()
                bundle.putString("avatar", otherUserAvatar)
                bundle.putString("userName", otherUserName)
                bundle.putString("desc", distance)
                bundle.putLong("otherUserId", otherUserId)
                dialog.setArguments(bundle)
                dialog.show(supportFragmentManager)

                // 统计事件由友盟实现直接上报
                AnalyticsHolder.getTracker() as UmengEventTracker
                MobclickAgent.onEvent(activityContext, "Pop_soulmatch_success_click")
            }
        }
    }

    /**
     * Starts the launch trace before super.onCreate, so the trace covers the base class setup.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //友盟性能分析
        LaunchManager.onTracePage(this, "page_onCreate", true)
        super.onCreate(savedInstanceState)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onInviteCallEvent(inviteCallEvent: InviteCallEvent) {
        "收到了邀请通话事件" + inviteCallEvent.invitation
        "发送的邀请信息事件" + inviteCallEvent
        // The call screen opens only for a real invitation that has data. Either way the sticky
        // event is removed afterwards, so it is not replayed.
        if (inviteCallEvent.invitation && inviteCallEvent.dataBean != null) {
            val context = activityContext
            val invitationCallBean: InvitationCallBean = inviteCallEvent.dataBean!!
            val bundle: Bundle = Bundle()
            bundle.putParcelable(
                "InvitationCallBean",
                invitationCallBean
            )
            ActivityNavigator.startActivity(
                context, InvitationCallActivity::class.java, bundle
            )
        }
        EventBus.getDefault().removeStickyEvent(inviteCallEvent)
    }

    /**
     * Overrides the base handler for shared events. It never removes the sticky event, so the last
     * one of each kind can be delivered again on a new registration.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    override fun onMainEvent(event: BaseEvent) {
        if (event is HomePageEvent) {
            // Position 4 simulates a tap on the mine tab, which routes the switch through that
            // tab's own listener.
            if (event.position == 4) {
                (findViewById<Group>(R.id.btnMine))?.performClick()
            }
        } else if (event is SquarePageEvent) {
            // Moves to pager page 1 without animation.
            if (binding != null) binding?.viewPager?.setCurrentItem(1, false)
        } else if (event is RefreshBadgeNumberEvent) {
            if (binding != null)
                // Asks for the new count asynchronously. The square red dot shows when the count
                // is above 0 or unread interactive items exist, and it is hidden otherwise or on
                // failure.
                BadgeCountManager.getInstance().loadNewInstantCount(object : BadgeCountManager.BadgeCountListener {
                    override fun onCount(count: Int) {
                        if (count > 0 || BadgeCountManager.getInstance().hasUnreadInteractive())
                            findViewById<View>(R.id.red_point_square)?.setVisibility(View.VISIBLE)
                        else
                            findViewById<View>(R.id.red_point_square)?.setVisibility(View.GONE)
                    }

                    override fun onFail() {
                        findViewById<View>(R.id.red_point_square)?.setVisibility(View.GONE)
                    }
                })
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMainPageEvent(event: MainPageEvent) {
        // Removes the sticky event first, then moves the pager to event.pos without animation.
        EventBus.getDefault().removeStickyEvent(event)
        if (binding != null) binding?.viewPager?.setCurrentItem(event.pos, false)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMatchTimeOutEvent(matchTimeOutEvent: MatchTimeOutEvent) {
        // When not resumed, it returns before removing the sticky event, so the event stays
        // pending for EventBus.
        if (!resumed) {
            return
        }
        if (mMatchTimeOutDialog != null) {
            mMatchTimeOutDialog?.dismiss()
        }
        // Builds a dialog with only a positive button; the null argument means no click listener
        // is given.
        val builder = CommonDialogBuilder(activityContext, null)
        builder.message = "Matching time is out, please try it later."
        builder.positiveText = "Known it"
        builder.showPositive = true
        mMatchTimeOutDialog = builder.build()
        mMatchTimeOutDialog?.show()
        EventBus.getDefault().removeStickyEvent(matchTimeOutEvent)
    }

    /**
     * EventBus 监听社区刷新
     *
     * @param showRefreshEvent the show refresh event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMomentPageEvent(showRefreshEvent: MomentShowRefreshEvent) {
        // Removes the sticky event, then swaps the community animation and label: true uses the
        // refresh pair, false the default pair. Both cases end by playing the animation and
        // selecting the label.
        EventBus.getDefault().removeStickyEvent(showRefreshEvent)
        showRefresh = showRefreshEvent.showRefresh
        if (showRefresh) {
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.setAnimation(2131820559)
            findViewById<TextView>(R.id.tvCommunity)?.setText(2131886214)
        } else {
            findViewById<TextView>(R.id.tvCommunity)?.setText(2131886213)
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.setAnimation(2131820557)
        }
        findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.playAnimation()
        findViewById<TextView>(R.id.tvCommunity)?.setSelected(true)
    }

    override fun onRestart() {
        // Traces are recorded before super in onRestart, onStart and onStop, but after the work in
        // onResume.
        LaunchManager.onTracePage(this, "page_onReStart", true)
        super.onRestart()
    }

    /**
     * Runs on each resume. It reports daily activity at most once per date, rebuilds the update
     * request, checks the login session, prompts for profile details and reconnects IM.
     */
    override fun onResume() {
        super.onResume()
        val date = AppUtils.formatDate(System.currentTimeMillis())
        // The report is sent only when today's formatted date differs from the stored one, which
        // also covers a missing stored value; the new date is stored before the report is built.
        if (!TextUtils.equals(
                date,
                SpUtils.getString("sp_analysis_user_active_peer_day_date")
            )
        ) {
            SpUtils.putString("sp_analysis_user_active_peer_day_date", date)
            val map: HashMap<String, String> = HashMap()
            val selfUser = UserCache.getCurrentUser()
            val gender = selfUser.gender
            val userId = "" + selfUser.userId
            var firstDate =
                SpUtils.getString("sp_analysis_user_active_peer_day_first_date", "")
            // The first-active date is written once, on the first report, and is reused on later
            // days.
            if (!AppUtils.isValidString(firstDate)) {
                SpUtils.putString("sp_analysis_user_active_peer_day_first_date", date)
                firstDate = date
            }
            map["firstDate"] = firstDate
            map["date"] = date
            map["gender"] = "" + gender
            map["userId"] = userId
            map["deviceId"] = "" + AppUtils.getDeviceId(activityContext)
            // 统计事件由友盟实现直接上报
            AnalyticsHolder.getTracker() as UmengEventTracker
            MobclickAgent.onEvent(activityContext, "UserActivePeerDay", map)
        }
        val startDate = System.currentTimeMillis()
        //小红点判断
        if (SpUtils.getBoolean("sp_red_point_camera_new_feature", true)) {
            findViewById<View>(R.id.redPointPublish)?.setVisibility(View.VISIBLE)
        } else {
            findViewById<View>(R.id.redPointPublish)?.setVisibility(View.INVISIBLE)
        }

        String.format(
            "last channel name =%s",
            SpUtils.getString("sp_last_channel_name")
        )
        // When no channel is connected but a last channel name is stored, leaveChannel is called
        // on the shared AudioChannelManager, which is created if it is missing.
        if (!AudioChannelManager.connected &&
            AppUtils.isValidString(SpUtils.getString("sp_last_channel_name"))
        ) {
            if (AudioChannelManager.instance == null) {
                AudioChannelManager.instance = AudioChannelManager()
            }
            AudioChannelManager.instance!!.leaveChannel()
        }
        EventBus.getDefault().post(RefreshPlanetEvent())
        // The update request is built by hand: a GET with an empty parameter map and no cache. The
        // getUpdateAPKInfo tag travels in an ObjectRef through ResultObserver back to onCallBack.
        if (!mApkDownloading) {
            //更新版本
            val map: HashMap<String, Any> = HashMap()
            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            val api: RequestHeaders = InstantApi.instance!!
            val tag = Ref.ObjectRef<RequestTag>()
            tag.element = RequestTag.getUpdateAPKInfo
            val request = RequestBuilder(ResultObserver(this, tag))
            request.url = "api/v1/hipo/app/version/compare"
            request.modelClass = UpdateAPKRt::class.java
            request.addParams(map)
            request.headers = api.buildFormHeaders()
            request.method = RequestBuilder.HttpMethod.DEFAULT_GET
            request.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            api.client.add(api.sharedInstance.load(request))
        }

        // ResumeCheckTask runs 200 ms after resume.
        handler.postDelayed(ResumeCheckTask(this), 200)
        val loginType = SpUtils.getInt(
            "sp_login_type",
            0
        )
        // A login type of 0 is also the default when the key is missing. For that type, an
        // inactive Facebook token clears the stored tokens, user cache, invitations and audio
        // channel, logs out of Facebook if a token object exists, and opens LoginActivity.
        if (loginType == 0) {
            "facebooktoken是否未被移除了应用" + AccessToken.isCurrentAccessTokenActive()
            val accessToken = AccessTokenManager.getInstance().currentAccessToken
            "获取facebooktoken数据是否可行" + (accessToken != null && !Date().after(accessToken.expires))
            if (!AccessToken.isCurrentAccessTokenActive()) {
                SpUtils.putString("sp_token", "")
                SpUtils.putString("sp_facebook_token", "")
                UserCache.clearCache()
                if (RtmInvitationManager.instance == null) {
                    RtmInvitationManager.instance = RtmInvitationManager()
                }
                RtmInvitationManager.instance!!.clearInvitations()
                if (AudioChannelManager.instance == null) {
                    AudioChannelManager.instance = AudioChannelManager()
                }
                AudioChannelManager.instance!!.leaveChannel()
                if (null != AccessToken.getCurrentAccessToken()) {
                    LoginManager.getInstance().logOut()
                }
                ActivityNavigator.startActivity(LoginActivity::class.java)
            }
        }
        // While perfectInfo is 0, every resume shows the prompt again, after dismissing the
        // previous one.
        if (UserCache.getCurrentUser().perfectInfo == 0 && !isFinishing) {
            val builder = CommonDialogBuilder(activityContext, null)
            builder.message = "Please update your information for the better experience!"
            builder.positiveText = "Got it"
            builder.showPositive = true
            builder.negativeText = "Later"
            builder.showNegative = true
            builder.listener = GuideClickListener(this)
            mPerfectInfoDialog?.dismiss()
            mPerfectInfoDialog = builder.build()
            mPerfectInfoDialog?.show()
        }
        // The invitation-code check runs 1000 ms after resume and returns through the
        // getInvitationCodePageSwitch branch.
        handler.postDelayed(InvitationCodeFetcher(this), 1000)
        // IM connection is attempted on every resume.
        requestRongCloudToken()
        val endTime = System.currentTimeMillis()
        "MainActivity onResume load times  " + (endTime - startDate)

        //性能监测
        LaunchManager.onTracePage(this, "page_onResume", false)
    }

    override fun onStart() {
        LaunchManager.onTracePage(this, "page_onStart", true)
        super.onStart()
    }

    override fun onStop() {
        LaunchManager.onTracePage(this, "page_onStop", true)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        "MainActivity onWindowFocusChanged  hasFocus $hasFocus"
        // mFirstFocus is set false on the first focus change and stays false afterwards.
        if (mFirstFocus) {
            mFirstFocus = false
        }
    }

    /**
     * With a stored valid token, it connects and, on success, adds the unread observer for private
     * and system conversations. Without one, it fetches a token, stores it and calls itself again,
     * and that second call takes the connect branch. Failures in both branches are ignored.
     */
    fun requestRongCloudToken() {
        val spRongToken =
            SpUtils.getString("sp_rong_cloud_token", "")
        "rongyun token:$spRongToken"
        if (AppUtils.isValidString(spRongToken)) {
            RongImManager.getInstance().connect(spRongToken, 10, object : ResultCallback2<String> {
                override fun onSuccess(userId: String?) {
                    //注册未读监听
                    val types = arrayOf(
                        Conversation.ConversationType.PRIVATE,
                        Conversation.ConversationType.SYSTEM
                    )
                    RongImManager.getInstance()
                    UnReadMessageManager.getInstance().addObserver(types, mUnReadObserver)
                }

                override fun onFailure(code: Int) {}
            })
        } else {
            RongImManager.getInstance().fetchToken(object : ResultCallback2<String> {
                override fun onSuccess(token: String?) {
                    // Only a non-null valid token is stored and followed by the call below, so an
                    // invalid fetch ends here instead of looping.
                    if (null != token && AppUtils.isValidString(token)) {
                        SpUtils.putString(
                            "sp_rong_cloud_token",
                            token
                        )
                        requestRongCloudToken()
                    }
                }

                override fun onFailure(code: Int) {}
            })
        }
    }

    /**
     * Returns at once if there is no binding. Any position other than 1 resets the community label
     * and animation to the default pair. Any position other than 2 stops, clears and rewinds all
     * four tab animations and deselects their labels. The when then plays the tab for the position
     * and falls back to home for unknown values. Example: position 3 resets everything and then
     * plays chat.
     */
    fun updateTabSelection(position: Int) {
        if (binding == null) {
            return
        }
        if (position != 1) {
            findViewById<TextView>(R.id.tvCommunity)?.setText(
                2131886213
            )
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.setAnimation(
                2131820557
            )
        }
        if (position != 2) {
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivHomePage)?.cancelAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivHomePage)?.clearAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivHomePage)?.setProgress(0F)
            findViewById<TextView>(R.id.tvHomePage)?.setSelected(false)
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.cancelAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.clearAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivCommunity)?.setProgress(0F)
            findViewById<TextView>(R.id.tvCommunity)?.setSelected(false)
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivChat)?.cancelAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivChat)?.clearAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivChat)?.setProgress(0F)
            findViewById<TextView>(R.id.tvChat)?.setSelected(false)
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivMine)?.cancelAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivMine)?.clearAnimation()
            findViewById<com.airbnb.lottie.LottieAnimationView>(R.id.ivMine)?.setProgress(0F)
            findViewById<TextView>(R.id.tvMine)?.setSelected(false)
        }
        " pos$position"
        when (position) {
            0->{
                findViewById<LottieAnimationView>(R.id.ivHomePage)?.playAnimation()
                findViewById<TextView>(R.id.tvHomePage)?.setSelected(true)
            }
            1 -> {
                findViewById<LottieAnimationView>(R.id.ivCommunity)?.playAnimation()
                findViewById<TextView>(R.id.tvCommunity)?.setSelected(true)
            }
            // Position 2 skips both the full reset above and any playback here.
            2 -> {
            }
            3 -> {
                findViewById<LottieAnimationView>(R.id.ivChat)?.playAnimation()
                findViewById<TextView>(R.id.tvChat)?.setSelected(true)
            }
            4 -> {
                findViewById<LottieAnimationView>(R.id.ivMine)?.playAnimation()
                findViewById<TextView>(R.id.tvMine)?.setSelected(true)
            }
            else->{
                findViewById<LottieAnimationView>(R.id.ivHomePage)?.playAnimation()
                findViewById<TextView>(R.id.tvHomePage)?.setSelected(true)
            }
        }
    }

    //未读消息数的监听器
    var mUnReadObserver: UnReadMessageManager.IUnReadMessageObserver = UnreadCountObserver(this)

    companion object {
        // Shared by updateTabSelection and setCurrentItem in observeData, so the highlighted tab
        // and the starting page stay in sync.
        const val initialTabIndex = 0

        @JvmStatic
        fun startApkDownload(activity: MainActivity, downloadPath: String) {
            activity.mApkDownloading = true
            //设置APK保存路径，文件名取下载地址的最后一段
            val localSavePath = "Hipo/APK/" + downloadPath.split("/").last()
            "下载的本地app路径" + localSavePath
            ToastUtils.getInstance().showToast("Downloading,please wait for a while")
            // The event is wrapped in an ObjectRef that is shared with DownloadApkHandler, and
            // ApkDownloader receives that handler together with both paths.
            val event = Ref.ObjectRef<DownloadAPKEvent>()
            event.element = DownloadAPKEvent()
            ApkDownloader(activity.activityContext, downloadPath, localSavePath, DownloadApkHandler(event, activity))
        }
    }
}
