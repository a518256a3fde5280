/*
 * Runs a two-player turntable game in a centred dialog that neither an outside tap nor the back
 * key can close. The bundle supplies the game, the other user, default slot images and preselected
 * option ids, and initOwner attaches the four button listeners. Network replies arrive through
 * onCallBack, keyed by RequestTag. EventBus events report the other player's answer, a
 * cancellation, or the spin result, which sets the lucky number and spins the wheel. The
 * gameRecordId and gameOptionIds values set by the condition reply or ConditionLoadCallback are
 * what the run, apply and record requests send.
 */
package app.ui.dialog2

import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.databinding.TurntableDialogBinding
import app.hipo.game.api.ResetHFlagCallback
import app.media2.ToastUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.GameApplyEvent
import net.mirinor.common.bean.event.GameCancelEvent
import net.mirinor.common.bean.event.GameTurntableResultEvent
import net.mirinor.common.bean.result.PrepareGameRt
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TurntableDialog2 : BaseBindingDialogFragment<TurntableDialogBinding, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {

    companion object {
        const val DEFAULT_ID = 0
    }

    /**
     * Sent as otherPartyUserId in each of the three requests built here.
     */
    @JvmField var matchedUserId: Long = 0
    /**
     * True from startCountdown until the count passes zero or the view is destroyed.
     */
    @JvmField var isCountingDown: Boolean = false
    @JvmField var isApplying: Boolean = false

    // 集合类
    val slotOptions = arrayOf("", "", "", "", "", "")
    /**
     * One entry per turntable slot; getBundle and ConditionLoadCallback overwrite them in place by
     * index.
     */
    var slotImages = arrayOf("", "", "", "", "", "")
    @JvmField var selectedIds: ArrayList<Int> = ArrayList()
    @JvmField var gameId: Long = DEFAULT_ID.toLong()
    var gameRecordId: Long = DEFAULT_ID.toLong()
    /**
     * Comma-separated option ids such as "4,9,12"; runTurntable does nothing while this is null or
     * empty.
     */
    @JvmField var gameOptionIds: String? = null
    @JvmField var itemPicker: TurntableDialog? = null
    var countdownTimer: Timer? = null
    @JvmField var resultDialog: Dialog? = null

    override fun getBundle() {
        super.getBundle()

        mBundle?.apply {
            gameId = getLong("gameId", 0)
            matchedUserId = getLong("matchedUserId", 0)
            val isInviter = getBoolean("isInviter", false)
            "传过去的是否为空" + getStringArrayList("defaultImages")
            // Each slot index reads images[i], so the list is expected to hold at least six
            // entries.
            getStringArrayList("defaultImages")?.apply {
                if (this.isNotEmpty()) {
                    val images = getStringArrayList("defaultImages")
                    if (slotImages.size > 0) {
                        for (i in slotImages.indices) {
                            slotImages[i] = images!![i]
                        }
                    }
                }
            }

            val defaultSelected = getIntegerArrayList("defaultSelected")
            "获得的默认勾选项" + defaultSelected
            // An empty list leaves the existing selectedIds as they are instead of clearing them.
            defaultSelected?.apply {
                if (this.isNotEmpty()) {
                    selectedIds.clear()
                    selectedIds.addAll(this)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.turntable_dialog

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)        // 屏幕宽度100%
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)         // 高度适配内容
        setGravity(Gravity.CENTER)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(false)
        setAllowBackPressDismiss(false)
    }

    override fun initOwner() {
        super.initOwner()

        mBinding?.apply {
            turntable.setItemImages(slotImages)

            // 关闭弹窗
            leftImage.setOnClickListener(CloseClickListener(this@TurntableDialog2))

            // 转转盘，即开始游戏
            rightImage.setOnClickListener(StartClickListener(this@TurntableDialog2, this))

            // 邀请朋友
            negativeButton.setOnClickListener(
                InviteGameClickListener(
                    this@TurntableDialog2
                )
            )

            // 自己开始选择
            positiveButton.setOnClickListener(
                OpenFilterClickListener(this@TurntableDialog2, this)
            )
        }

    }

    override fun initViewModelBinding() {}

    override fun requestData() {}

    override fun observeForRefreshUI() {}

    override fun onDestroyView() {
        // Cancelling the timer stops further CountdownTask ticks once the view is gone.
        countdownTimer?.cancel()
        isCountingDown = false
        super.onDestroyView()
    }

    /**
     * 网络请求回调
     */
    override fun onCallBack(
        tag: RequestTag,
        success: Boolean,
        t: Any?
    ) {
        when (tag) {

            RequestTag.postTurntableCondition -> {
                if (success) {
                    val prepare = t as PrepareGameRt
                    val record = prepare.gameRecord

                    // A missing gameRecord keeps the previous ids, but the countdown still starts.
                    if (record != null) {
                        gameRecordId = record.id
                        gameOptionIds = record.gameOptions
                    }

                    mBinding?.apply {
                        resultText.visibility = View.VISIBLE
                        positiveButton.visibility = View.GONE
                        negativeButton.visibility = View.GONE
                        startCountdown()
                    }
                } else {
                    val result = t as LocalResult<*>

                    ToastUtils.getInstance().show(result.msg)
                }
            }

            // On success, the countdown text is hidden with INVISIBLE, which keeps its layout
            // space, and the spin button is enabled again. On failure the dialog closes after the
            // toast.
            RequestTag.postTurntableCancel -> {
                if (success) {
                    countdownTimer?.cancel()

                    mBinding?.resultText?.visibility = View.INVISIBLE

                    // 开启转盘点击
                    mBinding?.rightImage?.isEnabled = true

                    // Runs DelayEnableRunnable after 10000 ms, i.e. 10 s.
                    mUiHandler.postDelayed(DelayEnableRunnable(this), 10000)
                } else {
                    val result = t as LocalResult<*>

                    ToastUtils.getInstance().show(result.msg)

                    dismiss()
                }
            }

            RequestTag.postRunTurntable -> {
                // The spin button is enabled again on both outcomes; only a failure also resets
                // isApplying and shows the server message.
                mBinding?.rightImage?.isEnabled = true

                if (!success) {
                    // 允许重新点击
                    isApplying = false

                    val result = t as LocalResult<*>

                    ToastUtils.getInstance().show(result.msg)
                }
            }

            RequestTag.postApplyTurntable -> {
                // Any apply reply, success or failure, hides the result dialog and closes this
                // one.
                resultDialog?.hide()
                dismiss()
            }

            else -> {}
        }
    }

    /**
     * 开始倒计时
     */
    fun startCountdown() {
        // Cancelling first stops two tasks from ticking at once, and a cancelled java.util.Timer
        // cannot be scheduled again, so a new one is created.
        countdownTimer?.cancel()
        countdownTimer = Timer()

        isCountingDown = true
        val count = Ref.IntRef()
        count.element = 10

        // Ticks start at once and repeat every second on the timer thread. The first tick shows 9,
        // the tick after 0 takes the count to -1 and ends it, so the countdown lasts about 10 s.
        countdownTimer?.schedule(CountdownTask(count, this), 0, 1000)
    }

    /**
     * 倒计时任务，倒计时结束后请求游戏记录接口
     */
    private class CountdownTask(
        private val count: Ref.IntRef,
        private val dialog: TurntableDialog2
    ) : TimerTask() {
        override fun run() {
            // Runs on the timer thread, so view changes go through runOnUiThread. If activity is
            // null the UI update is skipped, but the record request is still sent.
            count.element--
            if (count.element < 0) {
                // 刷新UI
                dialog.activity?.runOnUiThread(ShowLoadingRunnable(dialog))
                dialog.isCountingDown = false

                dialog.requestGameRecord()

                // 停止倒计时
                dialog.countdownTimer?.cancel()
            } else {
                // 刷新UI
                dialog.activity?.runOnUiThread(WaitingTextUpdater(dialog, count))
            }
        }
    }


    /**
     * Called by CountdownTask once the count passes zero; it sends the record id and other user to
     * cancelTurntable.
     */
    fun requestGameRecord() {
        val params = HashMap<String, Any>()

        // 游戏记录id
        params["gameRecordId"] = gameRecordId

        // 对方用户id
        params["otherPartyUserId"] = matchedUserId

        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.reportRequest.cancelTurntable(params, this)
    }

    /**
     * 转动转盘
     */
    fun runTurntable() {
        // Without option ids there is nothing to spin, so no request is built.
        if (gameOptionIds.isNullOrEmpty()) {
            return
        }
        val params = HashMap<String, Any>()
        if (!gameOptionIds.isNullOrEmpty()) {
            params["gameOptionIds"] = gameOptionIds!!
        }

        // 游戏记录id
        params["gameRecordId"] = gameRecordId

        params["otherPartyUserId"] = matchedUserId

        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val request = InstantApi.instance!!.reportRequest
        // 请求进行中时不重复发起
        if (!request.prepareFlag) {
            request.prepareFlag = true
            val requestTag = Ref.ObjectRef<RequestTag>()
            requestTag.element = RequestTag.postRunTurntable
            val builder = RequestBuilder(ResetHFlagCallback(this, requestTag, request))
            builder.url = "api/v1/hipo/game/turntable/run"
            // The reply is parsed as GameTurntableResultEvent, and the request is posted as a form
            // field map without caching.
            builder.modelClass = GameTurntableResultEvent::class.java
            builder.addParams(params)
            builder.headers = request.buildFormHeaders()
            builder.method = RequestBuilder.HttpMethod.FIELD_MAP_POST
            builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
            request.client.add(request.sharedInstance.load(builder))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConfirmApplyEvent(event: GameApplyEvent) {
        val tag = event.getTag()
        // Tag 1 means the other player accepted; any other tag shows a refusal and closes the
        // dialog.
        if (tag == 1) {
            ToastUtils.getInstance().show("He/She accepted. You can turn the table now!")
            val params = HashMap<String, Any>()

            params["tag"] = 0

            // Option ids are added only when non-empty; the record id and other user are always
            // sent.
            gameOptionIds?.apply {
                if (this.isNotEmpty()) {
                    "游戏选项是$gameOptionIds"
                    params["gameOptionIds"] = gameOptionIds!!
                }
            }

            // 游戏记录id
            params["gameRecordId"] = gameRecordId

            params["otherPartyUserId"] = matchedUserId

            if (InstantApi.instance == null) {
                InstantApi.instance = InstantApi()
            }
            InstantApi.instance!!.reportRequest.applyTurntable(params, this)
        } else {
            ToastUtils.getInstance().show("It refused")
            dismiss()
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onGameCancelEvent(event: GameCancelEvent) {
        ToastUtils.getInstance().show("The game was cancel")
        dismiss()
        // Removing the sticky event keeps EventBus from delivering it again to later subscribers,
        // such as a reopened dialog.
        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTurntableResultEvent(event: GameTurntableResultEvent) {
        val luckNumber = event.turntableResult
        // A negative result is consumed without spinning.
        if (luckNumber < 0) {
            EventBus.getDefault().removeStickyEvent(event)
            return
        }

        // Hiding the close button and disabling the spin button keep the user from leaving or
        // spinning again while the wheel turns.
        mBinding?.leftImage?.visibility = View.GONE

        mBinding?.apply {
            rightImage.isEnabled = false
            // 设置幸运值
            turntable.setLuckNumber(luckNumber)
            // The end callback is set before spin, so the end of the spin reaches this
            // dialog.
            turntable.animEndCallBack = TurntableEndListener(this@TurntableDialog2)

            turntable.spin()
        }
        EventBus.getDefault().removeStickyEvent(event)
    }
}
