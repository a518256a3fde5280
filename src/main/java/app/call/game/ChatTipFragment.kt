/*
 * Shows chat tips in a scrolling marquee and drives a one-second tick for the screen. initView
 * plays a sound through the shared SoundManager, starts a Timer that runs TipTimerTask, and wires
 * two click listeners. loadData requests tips tagged getUsingHelpList, and onCallBack fills the
 * marquee from them or, when the stored age filter is narrow, from a fixed string. The timer is
 * cancelled either in doDestroy or when a sticky MatchEvent arrives, and the MatchEvent also stops
 * the sound effect.
 */
package app.call.game

import android.view.View
import app.api.InstantApi
import app.api.PlainResultCallbackC
import app.api.RequestHeaders
import app.api.RequestTag
import app.common.config.BaseBindingFragment
import app.databinding.MarqueeBinding
import app.location.SoundManager
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.util2.AppUtils
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.event.MatchEvent
import net.mirinor.common.bean.result.ChatUsingTipsRt
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class ChatTipFragment : BaseBindingFragment<MarqueeBinding, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {

    /**
     * Null until initView runs; both this and tipTask are cancelled in doDestroy and in
     * onMatchEvent.
     */
    var tipTimer: Timer? = null
    var tipTask: TimerTask? = null
    @JvmField var tipIndex = defaultValue
    @JvmField var tipVisible = false

    override fun getLayoutResId(): Int = R.layout.marquee

    /**
     * Cancelling here stops TipTimerTask from posting CountdownRunnable after the fragment is torn
     * down. A cancelled java.util.Timer cannot be reused, so initView always creates a new one.
     */
    override fun doDestroy() {
        super.doDestroy()
        if (tipTask != null) {
            tipTask!!.cancel()
        }
        if (tipTimer != null) {
            tipTimer!!.cancel()
        }
    }

    override fun initViewModelBinding() {}
    override fun initView() {
        // Locking on the class keeps two callers from both creating and initialising the
        // SoundManager singleton.
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        val player = SoundManager.instance!!.player
        // If the manager has no player, the sound is skipped and the rest of setup still runs.
        if (player != null) {
            player.play(R.raw.match_success, 1f, 1f, true)
        }
        tipTimer = Timer()
        tipTask = TipTimerTask(this)
        // The first tick comes after 1000 ms, then one every 1000 ms, on the Timer's own
        // background thread.
        tipTimer!!.schedule(tipTask, 1000, 1000)
        val currentTime = System.currentTimeMillis()
        val binding = this.binding
        if (binding != null) {
            binding.infoLayout.setOnClickListener(ExitMatchOverlayClickListener.INSTANCE)
            binding.nameView.setOnClickListener(MoveToBackClickListener(this))
        }
    }

    override fun loadData() {
        // No parameters are added, so the request goes out with an empty params map.
        val params = HashMap<String, Any>()
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api: InstantApi = InstantApi.instance!!
        val refHolder: Ref.ObjectRef<RequestTag> = Ref.ObjectRef<RequestTag>()
        refHolder.element = RequestTag.getUsingHelpList
        // The tag held in refHolder is the one onCallBack matches to handle this response.
        val requestCallback = PlainResultCallbackC(this, refHolder)
        val builder = RequestBuilder(requestCallback)
        builder.url = "api/v1/demo/chat/tip/message"
        builder.modelClass = ChatUsingTipsRt::class.java
        builder.addParams(params)
        builder.headers = api.buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        api.client.add(api.sharedInstance.load(builder))
    }

    override fun onCallBack(tag: RequestTag, isSuccess: Boolean, result: Any?) {
        when (tag) {
            RequestTag.getUsingHelpList -> {
                if (isSuccess) {
                    val binding = this.binding
                    if (binding == null) {
                        return
                    }
                    // The fixed tip needs both stored bounds above 0 and max minus min at most 5.
                    // With min 20 and max 25 the gap is 5, so chat_use_tip is shown. A min of 0
                    // (the default when unset) falls through to the server tips.
                    val ageGap: Boolean = SpUtils.getInt("sp_filter_min_age", defaultValue) > 0
                            && SpUtils.getInt("sp_filter_max_age", defaultValue) > 0
                            && SpUtils.getInt("sp_filter_max_age", defaultValue) - SpUtils.getInt(
                        "sp_filter_min_age",
                        defaultValue
                    ) <= 5
                    if (ageGap) {
                        binding.marqueeView.setText(AppUtils.getString(R.string.chat_use_tip))
                        binding.marqueeView.setVisibility(View.VISIBLE)
                        // In the narrow-range case the server result is never read.
                        return
                    }
                    // The cast relies on the success result being a ChatUsingTipsRt, the
                    // modelClass set in loadData.
                    val rt: ChatUsingTipsRt = result as ChatUsingTipsRt
                    if (rt.chatTip != null) {
                        if (rt.chatTip!!.size > 0) {
                            val stringBuilder: StringBuilder = StringBuilder()
                            for (chatTip: ChatUsingTipsRt.ChatTipsRt in rt.chatTip!!) {
                                if (AppUtils.isValidString(chatTip.content)) {
                                    // Tips with invalid content are skipped. Each kept tip is
                                    // followed by a run of spaces, so consecutive tips stay apart
                                    // while scrolling.
                                    stringBuilder.append(chatTip.content).append("             ")
                                }
                            }
                            // If no tip had valid content, the marquee stays hidden and does not
                            // scroll.
                            if (AppUtils.isValidString(stringBuilder.toString())) {
                                binding.marqueeView.setText(stringBuilder.toString())
                                binding.marqueeView.setVisibility(View.VISIBLE)
                                binding.marqueeView.startScrolling()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Because the subscription is sticky, a MatchEvent posted before this subscriber registered is
     * still delivered. Removing the event at the end stops it from being redelivered.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onMatchEvent(event: MatchEvent) {
        if (tipTask != null) {
            tipTask!!.cancel()
        }
        if (tipTimer != null) {
            tipTimer!!.cancel()
        }
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        val manager: SoundManager = SoundManager.instance!!
        manager.stopEffectB()
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(event)
    }

    companion object {
        const val defaultValue = 0
    }
}
