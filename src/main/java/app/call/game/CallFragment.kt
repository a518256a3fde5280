/*
 * Drives the screen of a one-to-one matched call. It reads the match from the arguments bundle,
 * binds a TurntablePresenter view model, reports the join and loads game, friend and gift data
 * through InstantApi. After setup, almost all work is event-driven: EventBus subscribers on the
 * main thread react to countdown ticks, gifts, game invites, dialogs and hang-up, and most of them
 * remove their sticky event once handled. Avatar blur, tips and remaining time follow
 * TalkCountDownEvent counts measured against unlockTime and countdownAfterUnlock. Events that
 * arrive while the fragment is not resumed are parked in pendingRandomGift or pendingDialogEvent
 * and replayed in onResume, and doDestroy cancels timers, animations and leftover sticky events.
 */
package app.call.game

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.annotation.SuppressLint
import android.net.http.HttpResponseCache
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import app.api.InstantApi
import app.common.config.BaseBindingFragment
import app.common.config.GlobalState
import app.databinding.BaseDetailBinding
import app.ui.dialog2.CountdownDialog
import app.ui.dialog2.GiftDialog
import app.ui.dialog2.GiftSvgaDialog
import app.ui.dialog2.ReportDialog
import app.ui.dialog2.TurntableDialog2
import app.ui.dialog2.TurntableDialog3
import app.ui.dialog2.TwoButtonDialog
import app.location.AudioChannelManager
import app.location.SoundManager
import app.util2.AppUtils
import app.core.BaseActivity
import app.global.AppGlobals
import app.media2.ForbidClickListener
import app.media2.ImageLoaderUtils
import app.media2.SpUtils
import app.media2.ToastUtils
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.utils.log.SVGALogger
import io.agora.rtc.IRtcEngineEventHandler
import net.mirinor.R
import net.mirinor.common.bean.adapter.TurntableConditionBean
import net.mirinor.common.bean.event.BecomeFriendEvent
import net.mirinor.common.bean.event.GameConfirmApplyEvent
import net.mirinor.common.bean.event.GameInviteEvent
import net.mirinor.common.bean.event.GetMuchTalkEvent
import net.mirinor.common.bean.event.GiftPlayEvent
import net.mirinor.common.bean.event.HangOutEvent
import net.mirinor.common.bean.event.HeartBeatEvent
import net.mirinor.common.bean.event.LeaveChannelEvent
import net.mirinor.common.bean.event.RandomGiftEvent
import net.mirinor.common.bean.event.ReceivedGiftEvent
import net.mirinor.common.bean.event.ShakenGiftEvent
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.event.TalkCountDownEvent
import net.mirinor.common.bean.result.RandomGiftRt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

/**
 * 匹配通话页面
 */
class CallFragment : BaseBindingFragment<BaseDetailBinding, TurntablePresenter>() {
    /**
     * Holds the header shake animation started by onShakenGiftEvent, so the gift button handler
     * and doDestroy can cancel it mid-run.
     */
    var heartAnimator: ObjectAnimator? = null
    /**
     * Count at which the free period ends and the avatar is fully shown, read from SpUtils with a
     * default of 180; onTalkCountDownEvent also uses a third and two thirds of it (60 and 120 with
     * the default) as blur steps.
     */
    @JvmField var unlockTime = SpUtils.getInt("sp_unlock_avatar", 180)
    /**
     * Extra counts allowed after unlockTime for non-friends; with both defaults the call ends when
     * restTime = 180 + 420 - count reaches 0, that is at count 600.
     */
    var countdownAfterUnlock =
        SpUtils.getInt("sp_countdown_after_unlock", 420)
    /**
     * This flag and the next make their tips message and its 15 s clearing post happen once, on
     * the first tick of the free phase and of the follow phase respectively.
     */
    var isUnveilCountdownShown = false
    var isFollowCountdownShown = false
    /**
     * Remaining counts last computed by onTalkCountDownEvent; it is only written while the match
     * is not a friend.
     */
    var restTime = 0
    /**
     * Repeating timer created in initView that posts ResetViewRunnable every 30 s; doDestroy
     * cancels it.
     */
    var countdownTimer: Timer? = null

    // 匹配参数
    @JvmField var matchUserId: Long = 0
    /**
     * A nonzero value turns off the data's visible flag in initViewModelBinding.
     */
    var notSubscribe: Int = 0
    /**
     * Only the first three entries are shown, in textFirst to textThird by initView; null or empty
     * hides all three.
     */
    var matchInfoContent: MutableList<String>? = null
    /**
     * 0 means not a friend; any other value gives a circular avatar and shows elapsed instead of
     * remaining time. BecomeFriendEvent for this user or a 418 GetMuchTalkEvent sets it to 1.
     */
    @JvmField var isFriend = 0
    @JvmField var matchUserName = ""
    var matchUserAvatar = ""
    @JvmField var channelNum = ""

    // SVGA 解析器
    var svgLoadCallback: SVGAParser? = SVGAParser.shareParser()

    override fun getLayoutResId(): Int {
        return R.layout.call_fragment
    }

    /**
     * Requests the game list with an empty parameter map and the view model as the request's
     * receiver; nothing is sent while the view model is null.
     */
    override fun loadData() {
        // 请求游戏列表
        viewModel?.let {
            val params = HashMap<String, Any>()
            InstantApi.getInstance().reportRequest.getGameList(params, it)
        }
    }

    /**
     * Copies the match details from the arguments, keeping the defaults (0 or empty string) for
     * missing keys and leaving every field unchanged when there is no bundle.
     */
    override fun getBundle() {
        val bundle = argumentsBundle
        if (bundle != null) {
            matchUserId = bundle.getLong("matchUserId", 0)
            matchUserAvatar = bundle.getString("matchUserAvatar", "")
            matchUserName = bundle.getString("matchUserName", "")
            channelNum = bundle.getString("channelNum", "")
            notSubscribe = bundle.getInt("notSubscribe", 0)
            matchInfoContent = bundle.getStringArrayList("matchInfoContent")
            bundle.getInt("gender", 0)
            isFriend = bundle.getInt("isFriend", 0)
        }
    }

    /**
     * Delay before countdownEndRunnable empties the tips text after a tips message appears.
     */
    var countdownDelayMillis = 15000L

    override fun initView() {
        // 初始化http缓存
        val cacheDir = mContext.applicationContext.cacheDir
        // Installs a response cache of 128 * 1024 * 1024 = 134,217,728 bytes in the app cache's
        // http folder, which HttpURLConnection traffic in the process can use.
        HttpResponseCache.install(
            File(cacheDir, "http"),
            128L * 1024 * 1024
        )
        // Initialises the shared parser with the global context before any decodeFromURL call in
        // this class uses it.
        svgLoadCallback!!.init(AppGlobals.CONTEXT)

        // 初始化播放器
        svgaLeft = SVGAImageView(mContext)
        svgaCenter = SVGAImageView(mContext)
        svgaRight = SVGAImageView(mContext)
        // 开启 SVGA 日志
        SVGALogger.setLogEnabled(true)

        // Each player replaces whatever its frame held, so running this again still leaves one
        // player per frame.
        binding?.let { binding ->
            if (svgaLeft != null) {
                binding.frameFirst.removeAllViews()
                binding.frameFirst.addView(svgaLeft)
            }
            if (svgaCenter != null) {
                binding.frameSecond.removeAllViews()
                binding.frameSecond.addView(svgaCenter)
            }
            if (svgaRight != null) {
                binding.frameThird.removeAllViews()
                binding.frameThird.addView(svgaRight)
            }
        }

        // Resets the talk length (default 600) and heartbeat counters, then reports joining with
        // channelName and userId, which initViewModelBinding copied from the bundle fields; the
        // view model receives both responses.
        viewModel?.let {
            // 通话时长
            it.pageIndex = SpUtils.getInt("sp_match_talk_time", 600)
            it.heartBeatCount = 0
            it.sendCount = 0

            // 上报加入匹配
            val params = HashMap<String, Any>()
            params["channelName"] = it.channelName
            params["userId"] = it.userId
            InstantApi.getInstance().postJoinedMatch(params, it)
            val relations = HashMap<String, Any>()
            InstantApi.getInstance().getFriendList(relations, it)
        }

        binding?.let { binding ->
            binding.clMatching.setOnLongClickListener(MatchLongClickListener(this@CallFragment))

            // Runs ResetViewRunnable at once and then every 30,000 ms; the timer task only posts
            // it through handler, so the runnable runs on the handler's thread, not the Timer's
            // thread.
            countdownTimer = Timer()
            countdownTimer?.schedule(object : TimerTask() {
                override fun run() {
                    handler.post(
                        ResetViewRunnable(
                            binding
                        )
                    )
                }
            }, 0, 30 * 1000)
        }

        // 对方离线时离开频道
        AudioChannelManager.getInstance().eventHandler = RtcEventHandler()

        // Friends get a circular avatar at once; others start with a corner radius of 100, which
        // onTalkCountDownEvent lowers to 50 and then 20 before swapping in the circle at
        // unlockTime.
        binding?.let { binding ->
            if (!isFriend.equals(0)) {
                ImageLoaderUtils.loadCircleImage(
                    mContext,
                    matchUserAvatar,
                    binding.imageFirst
                )
            } else {
                ImageLoaderUtils.loadRoundedImage(
                    mContext,
                    matchUserAvatar,
                    binding.imageFirst,
                    100
                )
            }
            binding.imgAvatarBorder.setOnClickListener(ExitMatchEventClickListener.INSTANCE)
            binding.layoutFirst.setOnClickListener(ProfileUnveilClickListener(this@CallFragment))
            binding.imageFirst.setOnClickListener(NoopClickListener(this@CallFragment))
            // Opening the gift dialog resets the combo: counter back to 0, combo timer and task
            // cancelled, shake stopped, and pageIndexMillis set to 10,000 so the next received
            // gift's timer waits 10 s before its first run.
            binding.headerLayout.setOnClickListener(object : ForbidClickListener() {
                override fun forbidClick(view: View) {
                    val dialog = GiftDialog()
                    dialog.listener = GiftItemClickListener(this@CallFragment)
                    dialog.show(childFragmentManager)
                    viewModel?.loadGiftList()
                    //退出倒计时
                    viewModel?.countdownTimerIndex = 0
                    viewModel?.delayTimer?.cancel()
                    viewModel?.delayTask?.cancel()
                    heartAnimator?.cancel()
                    viewModel?.pageIndexMillis = 10 * 1000L
                    binding.tvGiftCount.visibility = View.GONE
                }
            })

            binding.tvTalkTime.setOnClickListener(ExitMatchClickListener.INSTANCE)
            binding.bottomLayout.setOnClickListener(ExitDialogClickListener(this@CallFragment))
            val contentList = matchInfoContent
            if (contentList != null) {
                // Fills from the top down; with two entries textFirst and textSecond show them and
                // textThird is hidden, and entries beyond the third are ignored.
                when {
                    contentList.size > 2 -> {
                        // 当有三个或更多元素时
                        binding.textFirst.visibility = View.VISIBLE
                        binding.textSecond.visibility = View.VISIBLE
                        binding.textThird.visibility = View.VISIBLE
                        binding.textFirst.text = contentList[0]
                        binding.textSecond.text = contentList[1]
                        binding.textThird.text = contentList[2]
                    }

                    contentList.size > 1 -> {
                        // 当有两个元素时
                        binding.textFirst.visibility = View.VISIBLE
                        binding.textSecond.visibility = View.VISIBLE
                        binding.textFirst.text = contentList[0]
                        binding.textSecond.text = contentList[1]
                        binding.textThird.visibility = View.GONE
                    }

                    contentList.isNotEmpty() -> {
                        // 当有一个元素时
                        binding.textFirst.visibility = View.VISIBLE
                        binding.textFirst.text = contentList[0]
                        binding.textSecond.visibility = View.GONE
                        binding.textThird.visibility = View.GONE
                    }
                    else -> {
                        // 列表为空时
                        binding.textFirst.visibility = View.GONE
                        binding.textSecond.visibility = View.GONE
                        binding.textThird.visibility = View.GONE
                    }
                }
            } else {
                binding.textFirst.visibility = View.GONE
                binding.textSecond.visibility = View.GONE
                binding.textThird.visibility = View.GONE
            }
        }

        // Shows the floating banner only when the cached banner has at least one chatFloat with a
        // valid image URL; only the first entry is used.
        val floatBanner = GlobalState.cachedBanner
        if (floatBanner != null && floatBanner.chatFloat != null && floatBanner.chatFloat!!.size > 0) {
            val chatFloat = GlobalState.cachedBanner?.chatFloat?.get(0)
            if (chatFloat != null && binding != null) {
                val uri = chatFloat.floatImgUrl
                if (AppUtils.isValidString(uri)) {
                    // Falls back to a new parser bound to this fragment's context if the shared
                    // one was cleared.
                    if (svgLoadCallback == null) {
                        svgLoadCallback = SVGAParser(mContext)
                    }
                    // URL() throws MalformedURLException if floatImgUrl passes isValidString but
                    // is not a URL; the decoded animation goes to CircleBannerSvgCallback.
                    svgLoadCallback!!.decodeFromURL(URL(uri), CircleBannerSvgCallback(this))
                    // The banner click listener gets chatFloat wrapped in a Ref.ObjectRef.
                    view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)
                        ?.setOnClickListener(BannerClickListener(Ref.ObjectRef<Any>().apply { element = chatFloat }, this))
                    // The close button shows only when closeIcon is 1; any other value hides it.
                    view?.findViewById<RelativeLayout>(R.id.rl_banner_close)?.let { bannerClose ->
                        if (chatFloat.closeIcon == 1) {
                            bannerClose.visibility = View.VISIBLE
                            bannerClose.setOnClickListener(CircleBannerHideListener(this))
                        } else {
                            bannerClose.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Fetches the TurntablePresenter, exposes its CountdownViewModel through liveData to the list
     * binding, and copies the match fields into it. initView's join report reads userId and
     * channelName, so they hold the bundle values only if getBundle and this method ran before it.
     */
    override fun initViewModelBinding() {
        viewModel = getViewModel(TurntablePresenter::class.java)
        binding?.let {
            val model = viewModel!!
            // The CountdownViewModel is created once and kept in the view model, so a recreated
            // fragment binds to the same data.
            if (model.data == null) {
                model.data = CountdownViewModel()
            }
            model.liveData.value = model.data
            it.setListModel(model.liveData.value)
        }
        binding?.setDetailModel(viewModel)
        viewModel?.let { model ->
            model.userId = matchUserId
            model.channelName = channelNum
            model.data?.visible = true
            model.data?.userName = matchUserName
            // This replaces the true set two lines above: visible stays true only when
            // notSubscribe is 0.
            model.data?.visible = if (notSubscribe != 0) false else true
        }
    }

    var matchDialog: TwoButtonDialog? = null
    /**
     * Replaced on each TURNTABLE_DIALOG event and dismissed when a game invite is answered with
     * tag 1.
     */
    var turntableDialog: TurntableDialog2? = null
    @JvmField var linkDialog: app.ui.dialog.WebViewDialog? = null

    /**
     * 显示延长通话时间对话框
     */
    var isMatchDialogShown = false
    /**
     * Shows the extend-time dialog at most once per fragment: the flag is set first and nothing in
     * this class clears it, and the dialog is only built and shown while matchDialog is null.
     * Choice 0 or 1 becomes applyState before applyDelayedTime sends it.
     */
    fun showMatchDialog() {
        if (isMatchDialogShown) return
        isMatchDialogShown = true
        if (matchDialog == null) {
            matchDialog = TwoButtonDialog()
            matchDialog?.listener = object : TwoButtonDialog.ClickListener {
                override fun onItemClick(index: Int) {
                    when (index) {
                        0 -> {
                            viewModel?.let {
                                it.applyState = 0
                                it.applyDelayedTime()
                            }
                        }
                        1 -> {
                            viewModel?.let {
                                it.applyState = 1
                                it.applyDelayedTime()
                            }
                        }
                    }
                }
            }
            // Shown on the host activity's fragment manager, so mContext must be a BaseActivity or
            // the cast throws ClassCastException.
            matchDialog?.show((mContext as BaseActivity).supportFragmentManager)
        }
    }

    /**
     * Opens a ReportDialog of type 1 each time reportTags emits a non-null list; a null value is
     * ignored.
     */
    override fun observeForRefreshUI() {
        val viewModel = viewModel!!
        viewModel.reportTags.observe(this, object : Observer<Any?> {
            /**
             * 显示举报标签
             */
            @Suppress("UNCHECKED_CAST")
            override fun onChanged(tag: Any?) {
                val list = tag as List<*>?
                if (list != null) {
                    val reportDialog = ReportDialog()
                    val bundle = Bundle()
                    bundle.putInt("type", 1)
                    // The cast is unchecked, so the emitted list must hold Parcelable items.
                    bundle.putParcelableArrayList("reasonList", ArrayList(list as List<Parcelable>))
                    reportDialog.setArguments(bundle)
                    reportDialog.listener = ReportTagClickListener(this@CallFragment)
                    reportDialog.show(childFragmentManager)
                }
            }
        })
    }

    /**
     * Called by the RTC engine when the other user goes offline; it ignores uid and reason and
     * posts a LeaveChannelEvent with hangUpByOther set. initView installs it as the channel
     * manager's handler.
     */
    class RtcEventHandler : IRtcEngineEventHandler() {

        override fun onUserOffline(uid: Int, reason: Int) {
            val event = LeaveChannelEvent()
            event.hangUpByOther = true
            EventBus.getDefault().post(event)
        }
    }


    /**
     * Stops the view model's tick timer and task on hang-up, then removes the sticky event so a
     * later registration does not receive it again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHangOutEvent(event: HangOutEvent) {
        viewModel?.let {
            //退出倒计时
            it.tickTimer?.cancel()
            it.tickTask?.cancel()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    // 动画播放视图
    var svgaLeft: SVGAImageView? = null

    var svgaCenter: SVGAImageView? = null
    @JvmField var svgaRight: SVGAImageView? = null
    var isCountdownStarted = false

    // 收到的礼物动画播完后,点击可隐藏
    @JvmField var isInviteShown = false
    /**
     * Decodes the gift animation from giftUrl and hands it to ConditionalSvgLoadCallback with the
     * sender flag. If the fragment is not added it returns before removing the sticky event, so
     * EventBus delivers it again when a subscriber next registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(MalformedURLException::class)
    fun onGiftPlayEvent(event: GiftPlayEvent) {
        if (!isAdded) {
            return
        }
        val isSender = event.sender
        val giftType = event.giftType
        // URL() throws MalformedURLException for a malformed giftUrl, which the method declares
        // instead of catching.
        val url = URL(event.giftUrl)
        if (binding != null) {
            svgLoadCallback!!.decodeFromURL(url, ConditionalSvgLoadCallback(isSender, this))
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Three subscribers here take ShowDialogEvent and each acts only on its own tag; this one
     * handles NEED_MORE_TIME. It plays the prompt, parks the event so onResume can still show the
     * dialog, and shows it at once when resumed. Sound errors are swallowed so the dialog still
     * appears.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onDialogShowEvent(event: ShowDialogEvent) {
        if (ShowDialogEvent.TAG.NEED_MORE_TIME == event.tag) {
            // 播放提示音
            val soundManager = SoundManager.getInstance()
            try {
                soundManager.player?.play(R.raw.prompt, 1f, 1f, true)
            } catch (e: Exception) {
            }
            // Clears the parked event after 8000 ms, so a fragment resumed later than that does
            // not show the extend dialog.
            val delayedTask = Runnable {
                pendingDialogEvent = null
            }
            handler.postDelayed(delayedTask, 8000)
            pendingDialogEvent = event
        }
        if (ShowDialogEvent.TAG.NEED_MORE_TIME == event.tag && isResumed) {
            showMatchDialog()
            EventBus.getDefault().removeStickyEvent(event)
            pendingDialogEvent = null
        }
    }

    /**
     * Copies the current sendCount into heartBeatCount when a heartbeat event arrives, recording
     * the count reached at that moment.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onHeartBeatEvent(event: HeartBeatEvent) {
        viewModel?.let {
            it.heartBeatCount = it.sendCount
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * 成为好友后标记为好友
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBecomeFriendEvent(event: BecomeFriendEvent) {
        // Only the current match counts; events for other users leave isFriend unchanged, and the
        // next countdown tick then switches to the friend display.
        if (event.otherUserId == matchUserId) {
            isFriend = 1
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * Stores the accepted options, which onInvitedGameViewEvent reads later, and reports turntable
     * init for the current gameRecordId.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameConfirmApplyEvent(event: GameConfirmApplyEvent) {
        ToastUtils.getInstance().show("Please wait for he/she turn the table.")
        viewModel?.gameOptions = event.gameOptions
        viewModel?.let {
            val params = HashMap<String, Any>()
            params["gameRecordId"] = it.gameRecordId
            InstantApi.getInstance().reportRequest.postTurntableInitSuccess(params, it)
        }
    }

    /**
     * Asks the user through a CountdownDialog; the answer tag, the record's options (only when
     * non-empty), its id and the inviter's id go to applyTurntable. Tag 1 also dismisses an open
     * turntable dialog. Nothing is sent when the event has no gameRecord.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameInviteEvent(event: GameInviteEvent) {
        val dialog = CountdownDialog()
        dialog.listener = object : CountdownDialog.CountdownListener {
            override fun onItemClick(view: View, position: Int, tag: Int) {
                if (tag == 1) {
                    turntableDialog?.dismiss()
                }
                val gameRecord = event.gameRecord
                if (gameRecord != null) {
                    viewModel?.gameRecordId = gameRecord.id
                    val model = viewModel!!
                    val gameOptions = gameRecord.gameOptions
                    val params = HashMap<String, Any>()
                    params["tag"] = tag
                    if (!gameOptions.isNullOrEmpty()) {
                        params["gameOptionIds"] = gameOptions
                    }
                    params["gameRecordId"] = gameRecord.id
                    params["otherPartyUserId"] = gameRecord.inviteUserId
                    InstantApi.getInstance().reportRequest.applyTurntable(params, model)
                }
            }
        }
        dialog.show(childFragmentManager)
    }

    /**
     * Shakes headerLayout for 1000 ms by rotation only: the angle alternates between -30° and +30°
     * at every tenth of the run (100 ms per swing) and returns to 0 at the end. The stored
     * animator is what the gift button and doDestroy cancel.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onShakenGiftEvent(event: ShakenGiftEvent) {
        binding?.let {
            it.headerLayout?.let {
                // 创建关键帧
                val scaleX = Keyframe.ofFloat(0f, 1f) // 初始缩放比例
                val scaleX1 = Keyframe.ofFloat(0.25f, 0.8f) // 第一次缩小
                val scaleX2 = Keyframe.ofFloat(0.5f, 1.2f) // 第一次放大
                val scaleX3 = Keyframe.ofFloat(0.75f, 1.2f) // 保持放大
                val scaleX4 = Keyframe.ofFloat(1f, 1f) // 回到初始状态

                // 同样的关键帧用于 scaleY
                val scaleY = Keyframe.ofFloat(0f, 1f) // 初始缩放比例
                val scaleY1 = Keyframe.ofFloat(0.25f, 0.8f) // 第一次缩小
                val scaleY2 = Keyframe.ofFloat(0.5f, 1.2f) // 第一次放大
                val scaleY3 = Keyframe.ofFloat(0.75f, 1.2f) // 保持放大
                val scaleY4 = Keyframe.ofFloat(1f, 1f) // 回到初始状态
                val rotation1 = Keyframe.ofFloat(0f, 0f) // 初始无旋转
                val rotation2 = Keyframe.ofFloat(0.1f, -30f) // 向左旋转
                val rotation3 = Keyframe.ofFloat(0.2f, 30f) // 向右旋转
                val rotation4 = Keyframe.ofFloat(0.3f, -30f) // 向左旋转
                val rotation5 = Keyframe.ofFloat(0.4f, 30f) // 向右旋转
                val rotation6 = Keyframe.ofFloat(0.5f, -30f) // 向左旋转
                val rotation7 = Keyframe.ofFloat(0.6f, 30f) // 向右旋转
                val rotation8 = Keyframe.ofFloat(0.7f, -30f) // 向左旋转
                val rotation9 = Keyframe.ofFloat(0.8f, 30f) // 向右旋转
                val rotation10 = Keyframe.ofFloat(0.9f, -30f) // 向左旋转
                val rotation11 = Keyframe.ofFloat(1f, 0f) // 回到初始状态

                // 创建 Keyframe 组合
                val scaleXHolder = PropertyValuesHolder.ofKeyframe(
                    View.SCALE_X, scaleX, scaleX1,
                    scaleX2,
                    scaleX3, scaleX4
                )
                val scaleYHolder = PropertyValuesHolder.ofKeyframe(
                    View.SCALE_Y, scaleY, scaleY1,
                    scaleY2,
                    scaleY3, scaleY4
                )
                val rotationHolder = PropertyValuesHolder.ofKeyframe(
                    View.ROTATION, rotation1,
                    rotation2,
                    rotation3,
                    rotation4,
                    rotation5,
                    rotation6,
                    rotation7,
                    rotation8,
                    rotation9,
                    rotation10,
                    rotation11
                )

                // 只播放旋转抖动
                heartAnimator = ObjectAnimator.ofPropertyValuesHolder(
                    it,
                    rotationHolder
                )
                heartAnimator?.setDuration(1000) // 设置动画持续时间
                heartAnimator?.start()
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * For INVITED_GAME_VIEW, opens TurntableDialog3 with the options stored by
     * onGameConfirmApplyEvent, the record id and the matched user. Without stored options no
     * dialog opens, but the event is still removed; the cast needs gameOptions to be an ArrayList
     * at runtime.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onInvitedGameViewEvent(event: ShowDialogEvent) {
        if (event.tag == ShowDialogEvent.TAG.INVITED_GAME_VIEW) {
            viewModel?.let { model ->
                val gameOptions = model.gameOptions
                if (gameOptions != null) {
                    val dialog = TurntableDialog3()
                    val bundle = Bundle()
                    bundle.putParcelableArrayList(
                        "gameOptions",
                        gameOptions as ArrayList<TurntableConditionBean>
                    )
                    bundle.putLong("gameRecordId", viewModel!!.gameRecordId)
                    bundle.putLong("matchedUserId", matchUserId)
                    dialog.setArguments(bundle)
                    dialog.show(childFragmentManager)
                }
            }
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * For TURNTABLE_DIALOG, builds a fresh TurntableDialog2 with this user as inviter and the view
     * model's game id, images and ids.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTurntableShowEvent(event: ShowDialogEvent) {
        if (ShowDialogEvent.TAG.TURNTABLE_DIALOG == event.tag) {
            turntableDialog = TurntableDialog2()
            // 选项升序排列
            val gameIds: MutableList<Int> = viewModel!!.gameIds
            // Sorts the view model's own list in place, so [3, 1, 2] becomes [1, 2, 3] both there
            // and in defaultSelected, which passes the same list.
            gameIds.sortBy { it }
            turntableDialog?.let {
                val bundle = Bundle().apply {
                    putLong("gameId", viewModel!!.gameId)
                    putLong("matchedUserId", matchUserId)
                    putBoolean("isInviter", true)
                    putStringArrayList("defaultImages", viewModel!!.gameImages)
                    putIntegerArrayList(
                        "defaultSelected",
                        viewModel!!.gameIds
                    )
                }
                it.setArguments(bundle)
            }
            turntableDialog?.show(childFragmentManager)
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Removes sticky events still parked by this fragment and any sticky RandomGiftRt so a later
     * instance does not receive them, then stops the effect sound, the shake, the 30 s timer and
     * all SVGA players.
     */
    override fun doDestroy() {
        super.doDestroy()
        pendingRandomGift?.let { EventBus.getDefault().removeStickyEvent(it) }
        pendingDialogEvent?.let { EventBus.getDefault().removeStickyEvent(it) }
        EventBus.getDefault().removeStickyEvent(RandomGiftRt::class.java)
        val soundManager = SoundManager.getInstance()
        soundManager.stopEffectC()
        heartAnimator?.cancel()
        countdownTimer?.cancel()
        svgaLeft?.stopAnimation(true)
        svgaCenter?.stopAnimation(true)
        svgaRight?.stopAnimation(true)
        val banner = view?.findViewById<View>(R.id.ll_circle_banner)
        val bannerIcon = view?.findViewById<SVGAImageView>(R.id.sv_circle_banner)
        // Requires ll_circle_banner to be a RelativeLayout; the banner animation is stopped only
        // while the banner is visible.
        if (banner != null && bannerIcon != null && (banner as RelativeLayout).visibility == View.VISIBLE) {
            bannerIcon.stopAnimation(true)
        }
    }

    /**
     * Handles each tick in two phases. Before unlockTime, non-friends see the remaining free time
     * and an avatar that gets clearer; from unlockTime on the avatar is a circle and non-friends
     * see the time left until unlockTime + countdownAfterUnlock. Friends see the elapsed count
     * instead. Every tick also stores sendCount and may send a heartbeat.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTalkCountDownEvent(event: TalkCountDownEvent) {
        // 免费通话时间
        if (event.count < unlockTime) {
            // 显示头像取消黑色/免费通话中
            if (isFriend == 0) {
                binding?.tvCountdown?.visibility = View.VISIBLE
                if (!isUnveilCountdownShown) {
                    binding!!.tvTips.visibility = View.VISIBLE
                    isUnveilCountdownShown = true
                    binding!!.tvTips.text =
                        "The profile photo will be unveiled after the countdown!"
                    handler.postDelayed(countdownEndRunnable, countdownDelayMillis)
                }
                // With unlockTime 180 this fires at count 60 (radius 50) and the next check at 120
                // (radius 20); integer division rounds down, so 200 gives 66 and 133.
                if (event.count == unlockTime / 3) {
                    ImageLoaderUtils.loadRoundedImage(
                        mContext,
                        matchUserAvatar,
                        binding!!.imageFirst,
                        50
                    )
                }
                if (event.count == unlockTime * 2 / 3) {
                    ImageLoaderUtils.loadRoundedImage(
                        mContext,
                        matchUserAvatar,
                        binding!!.imageFirst,
                        20
                    )
                }
                // For example 180 - 45 = 135 is formatted into timeText; an exception from the
                // formatter or a null view model is printed and the tick goes on.
                try {
                    restTime = unlockTime - event.count
                    viewModel!!.data!!.timeText =
                        (AppUtils.getMusicPlayFormat(restTime))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                binding?.tvCountdown?.text = (AppUtils.getMusicPlayFormat(event.count))
                ImageLoaderUtils.loadCircleImage(mContext, matchUserAvatar, binding!!.imageFirst)
                binding!!.tvTips.visibility = View.GONE
            }
        } else {
            // From unlockTime on the avatar is always the circle.
            ImageLoaderUtils.loadCircleImage(mContext, matchUserAvatar, binding!!.imageFirst)
            if (isFriend == 0) {
                binding?.tvCountdown?.visibility = View.VISIBLE
                if (!isFollowCountdownShown) {
                    binding!!.tvTips.visibility = View.VISIBLE
                    binding!!.tvTips.text = "Follow mutually to call indefinitely!"
                    // Cancels the clearing scheduled for the free-phase tip so the follow tip gets
                    // its full 15 s.
                    handler.removeCallbacks(countdownEndRunnable)
                    isFollowCountdownShown = true
                    handler.postDelayed(countdownEndRunnable, countdownDelayMillis)
                }
                // With defaults, count 541 gives 180 + 420 - 541 = 59, under 60, so NEED_MORE_TIME
                // is posted once, guarded by the view model's isCountdownStarted; at count 600
                // restTime is 0 and LeaveChannelEvent is posted on that and every later tick.
                restTime = unlockTime + countdownAfterUnlock - event.count
                viewModel!!.data!!.timeText =
                    (AppUtils.getMusicPlayFormat(restTime))
                if (restTime <= 0) {
                    EventBus.getDefault().post(LeaveChannelEvent())
                }
                if (restTime < 60) {
                    if (!viewModel!!.isCountdownStarted) {
                        EventBus.getDefault()
                            .post(ShowDialogEvent(ShowDialogEvent.TAG.NEED_MORE_TIME))
                        viewModel?.isCountdownStarted = true
                    }
                }
            } else {
                binding?.tvCountdown?.text = (AppUtils.getMusicPlayFormat(event.count))
                binding!!.tvTips.visibility = View.GONE
            }
        }
        viewModel!!.sendCount = event.count
        // A heartbeat goes out at counts 180, 360, 540 and so on; the next check adds one at
        // multiples of 600, so count 600 (600 % 180 = 60) sends only from the second check.
        if (viewModel?.sendCount!! > 0 && viewModel?.sendCount!! % (3 * 60) == 0) {
            // 发送心跳请求
            viewModel?.sendHeartBeat()
        }
        if (viewModel?.sendCount!! > 0 && viewModel?.sendCount!! % (10 * 60) == 0) {
            // 发送心跳请求
            viewModel?.sendHeartBeat()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    // 清除提示文字
    val countdownEndRunnable = Runnable {
        // Empties the tips text but leaves the view visible; it is posted countdownDelayMillis
        // after each tips message.
        binding?.let { binding ->
            binding.tvTips.visibility = View.VISIBLE
            binding.tvTips.text = null
        }
    }

    /**
     * 随机礼物动画
     * @param event RandomGiftRt
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    @Throws(
        MalformedURLException::class
    )
    /**
     * Plays a random-gift result only while resumed and when both showGift and coinImg are valid;
     * otherwise the sticky event stays and is delivered again on the next registration. The coin
     * image loads into imageSecond and the showGift animation goes to GiftSvgLoadCallback.
     */
    fun onShowRandomGiftAnimEvent(event: RandomGiftRt) {
        if (isResumed && AppUtils.isValidString(event.showGift) && AppUtils.isValidString(event.coinImg)
        ) {
            // 播放提示音
            val soundManager = SoundManager.getInstance()
            try {
                soundManager.player?.play(R.raw.random_num, 1f, 1f, false)
            } catch (e: Exception) {
            }
            val icon = event.coinImg!!
            val svga = event.showGift!!
            if (AppUtils.isValidString(icon)) {
                // Clears pendingRandomGift 1000 ms after the coin image starts loading.
                handler.postDelayed({
                    pendingRandomGift = null
                }, 1000)
                ImageLoaderUtils.loadImageSilently(mContext, icon, binding!!.imageSecond)
            }
            svgLoadCallback!!.decodeFromURL(URL(svga), GiftSvgLoadCallback(this))
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Events parked while the fragment is not resumed; onResume replays them and doDestroy removes
     * them from the sticky store.
     */
    var pendingRandomGift: RandomGiftEvent? = null
    var pendingDialogEvent: ShowDialogEvent? = null

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRandomGainGiftEvent(event: RandomGiftEvent) {
        // When the fragment is not resumed, the event waits here and onResume shows it.
        pendingRandomGift = event
        // When resumed, the sticky event is removed and the slot cleared even if code or showBox
        // is invalid, in which case no dialog opens; the dialog listener receives the code.
        if (isResumed) {
            pendingRandomGift = event
            if (AppUtils.isValidString(event.code) && AppUtils.isValidString(event.showBox)) {
                val code = event.code!!
                val box = event.showBox!!
                val dialog = GiftSvgaDialog()
                val bundle = Bundle()
                bundle.putString("code", code)
                bundle.putString("boxStr", box)
                dialog.setArguments(bundle)
                dialog.listener = RandomGiftClickListener(this, code)
                dialog.show(childFragmentManager)
                // 播放提示音
                val soundManager = SoundManager.getInstance()
                try {
                    soundManager.player?.play(R.raw.prompt_lcg, 1f, 1f, false)
                } catch (e: Exception) {
                }
            }

            EventBus.getDefault().removeStickyEvent(event)
            pendingRandomGift = null
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGetMuchTalkEvent(event: GetMuchTalkEvent) {
        // Code 417 shows a refusal toast; 418 stops the view model's timer, adds 300 to pageIndex
        // (600 becomes 900 with the default) and marks the match as a friend. Other codes only
        // remove the event.
        if (event.code == 417) {
            ToastUtils.getInstance().showLong("It refused")
        } else if (event.code == 418) {
            viewModel?.let {
                it.stopTimer()
                it.pageIndex += 300
                isFriend = 1
            }
        }
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onReceivedGiftEvent(giftEvent: ReceivedGiftEvent) {
        // recordType 1 is posted again as a GiftPlayEvent with sender false, which onGiftPlayEvent
        // plays; giftUrl is set only when giftAnimation is non-null. recordType 3 adds the
        // received count and runs the combo counter, and other types are only removed.
        if (giftEvent.recordType == 1) {
            val giftId = giftEvent.giftId
            val animUri = giftEvent.giftAnimation
            val event = GiftPlayEvent()
            event.sender = false
            event.giftType = giftId
            if (animUri != null) {
                event.giftUrl = animUri
            }
            EventBus.getDefault().post(event)
        } else if (giftEvent.recordType == 3) {
            // 礼物列表为空时不处理
            val giftList = viewModel?.giftList
            if (giftList == null || giftList.isEmpty()) return
            // 更新礼物数量
            for (data in viewModel!!.giftList!!) {
                if (data.id == giftEvent.giftId) {
                    data.giftNum = data.giftNum + giftEvent.giftNum
                    break
                }
            }
            viewModel?.loadGiftList()

            // 更新连击数并开启计时[单次6秒]
            binding?.tvGiftCount?.let { countView ->
                viewModel!!.countdownTimerIndex++
                countView.visibility = View.VISIBLE
                binding?.tvGiftCount?.text = "${viewModel!!.countdownTimerIndex}"
                // Each gift restarts the repeating ShakenGiftTimerTask every 6000 ms. Its first
                // run waits pageIndexMillis (10,000 ms just after the gift dialog opened), then
                // that is set to 0, so later gifts start it with no delay, for example a second
                // gift shown as 2.
                viewModel?.let {
                    it.delayTimer?.cancel()
                    it.delayTask?.cancel()
                    it.delayTimer = Timer()
                    it.delayTask = ShakenGiftTimerTask()
                    it.delayTimer!!.schedule(
                        it.delayTask,
                        it.pageIndexMillis,
                        6000
                    )
                    it.pageIndexMillis = 0
                }
            }
        }
        EventBus.getDefault().removeStickyEvent(giftEvent)
    }

    /**
     * Replays a parked random-gift event through its handler, which now sees isResumed true, and
     * shows the extend dialog if a NEED_MORE_TIME event arrived within the last 8 s.
     */
    override fun onResume() {
        super.onResume()
        pendingRandomGift?.let { onRandomGainGiftEvent(it) }

        // 检查是否需要显示待处理的对话框
        pendingDialogEvent?.let {
            showMatchDialog()
            EventBus.getDefault().removeStickyEvent(it)
            pendingDialogEvent = null
        }
    }

    companion object {
        const val ZERO = 0
    }
}
