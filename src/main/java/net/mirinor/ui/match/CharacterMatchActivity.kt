/*
 * Runs a matching page that plays a looping sound, waits for a location when location permission
 * is granted, and then sends one join request carrying the gender filter and any known coordinates
 * and city. When location permission is missing, a CharacterMatchRefreshTask is posted after 200
 * ms instead of observing a location. The request's response comes back through onCallBack, and
 * the isRequesting flag stops a second request until that callback clears it. A sticky
 * CharacterMatchEvent, handled on the main thread, opens a private chat on success and logs
 * analytics. The page finishes on every such event.
 */
package net.mirinor.ui.match

import android.Manifest
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.Observer
import com.appsflyer.AppsFlyerLib
import app.util2.AppUtils
import app.global.AppGlobals
import app.core.LoadSource
import app.media.PermissionHelper
import app.net2.RequestBuilder
import app.media2.SpUtils
import app.media2.ToastUtils
import app.mvvm.BaseViewModel
import com.google.firebase.FirebaseApp
import com.umeng.analytics.MobclickAgent
import com.facebook.FacebookSdk
import io.rong.imkit.conversation.RongConversationActivity
import java.util.HashMap
import java.util.Objects
import kotlin.jvm.internal.Ref
import net.mirinor.R
import app.common.config.BaseTrackingFragment
import app.common.config.GlobalState
import net.mirinor.common.bean.LocalResult
import net.mirinor.common.bean.event.CharacterMatchEvent
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.result.CharacterMatchRt
import app.databinding.GifCardBinding
import app.chat.im.RongImManager
import app.location.SoundManager
import app.analytics2.AnalyticsHolder
import app.analytics.EventLoggerHolder
import app.analytics.ExchangeTracker
import app.analytics.FirebaseHolder
import app.cache.LocationViewModel
import app.api.InstantApi
import app.api.PlainResultCallbackA
import app.api.RequestHeaders
import app.api.RequestTag
import app.call.CharacterMatchRefreshTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 性格匹配页（MBTI 匹配）。
 *
 * - 用定位拿到坐标与城市码后，调用 [RequestTag.getJoinCharacterMatch] 加入性格匹配队列
 * - 收到 [CharacterMatchEvent] 后关闭自身，匹配成功时进入私聊
 * - 请求失败错误码 10014 时停止音效并弹出性格测试对话框
 *
 * @see CharacterMatchRefreshTask
 */
class CharacterMatchActivity : BaseTrackingFragment<GifCardBinding, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {

    /**
     * Starts from GlobalState.genderCode, but requestCharacterMatch overwrites it on every call
     * with the saved "sp_filter" value, which falls back to the same code.
     */
    private var genderFilter = GlobalState.genderCode
    /**
     * Set just before a request is queued and cleared only in onCallBack for
     * getJoinCharacterMatch. While it is true, requestCharacterMatch returns at once, so location
     * updates that arrive during a pending request send nothing.
     */
    private var isRequesting = false

    /**
     * 0.0 and "" mean "not known". requestCharacterMatch sends lon and lat only when not equal to
     * 0.0, and cityCodeReal only when it is a valid string.
     */
    private var longitude: Double = 0.0
    private var latitude: Double = 0.0
    /**
     * Filled from the location's likely place name. The literal name "unknown" is replaced by an
     * empty string, and a null name leaves the previous value.
     */
    private var cityCode: String = ""

    /**
     * Created directly by this page. Its LiveData is observed in observeData with this page as the
     * lifecycle owner.
     */
    private var locationViewModel = LocationViewModel()

    override fun getLayoutResId(): Int = R.layout.gif_card

    override fun initData() {}

    /**
     * Creates and initializes the shared SoundManager if none exists yet, then calls stopEffectB
     * before the base release runs.
     */
    override fun release() {
        // The check-and-create happens under the class lock, so only one SoundManager is stored
        // and init runs once for it.
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        SoundManager.instance!!.stopEffectB()
        super.release()
    }

    override fun observeData() {
        synchronized(SoundManager::class.java) {
            if (SoundManager.instance == null) {
                SoundManager.instance = SoundManager()
                SoundManager.init(SoundManager.instance!!)
            }
        }
        val soundManager = SoundManager.instance!!
        // The safe call means no sound plays when the manager has no player.
        soundManager.player
            ?.play(R.raw.call_matching, 1.0f, 1.0f, true)

        // Both coarse and fine location permissions are needed to take the location path.
        // Otherwise the request is left to CharacterMatchRefreshTask.
        if (PermissionHelper.hasPermissions(
                activityContext, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION)
            )
        ) {
            // Each non-null emission updates whichever of coordinates and place name are present,
            // keeps old values for the missing ones, and then calls requestCharacterMatch.
            locationViewModel.getLiveData().observe(
                this,
                Observer { locationInfoEntity ->
                    if (locationInfoEntity != null) {
                        val latLng = locationInfoEntity.likelyPlaceLatLng
                        if (latLng != null) {
                            latitude = latLng.latitude
                            longitude = latLng.longitude
                        }
                        val likelyPlaceName = locationInfoEntity.likelyPlaceName
                        if (likelyPlaceName != null) {
                            cityCode = if (TextUtils.equals(
                                    likelyPlaceName,
                                    "unknown"
                                )
                            ) "" else likelyPlaceName
                        }
                        requestCharacterMatch()
                    }
                })

            val extraParams = HashMap<String, Any>()
            // 距上次请求定位超过 5 小时才重新从网络获取，否则读数据库
            if (System.currentTimeMillis() - SpUtils.getLong(
                    "sp_last_request_location_time",
                    0L
                ) > 5 * 60 * 60 * 1000L
            ) {
                locationViewModel.loadData(
                    LoadSource.LOAD_DATA_FROM_NET,
                    extraParams
                )
            } else {
                locationViewModel.loadData(
                    LoadSource.LOAD_DATA_FROM_DB,
                    extraParams
                )
            }
        } else {
            // The task receives this page and runs on the page's handler 200 ms later.
            handler.postDelayed(CharacterMatchRefreshTask(this), 200)
        }
    }

    override fun onCallBack(
        tag: RequestTag,
        isCached: Boolean,
        data: Any?
    ) {
        // Only the join-match tag is handled; responses for any other tag are ignored.
        when (tag) {
            RequestTag.getJoinCharacterMatch -> {
                // Cleared before the cached check and the code check, so any response to the join
                // request, cached or not, allows the next request.
                isRequesting = false
                if (!isCached) {
                    // Only non-cached responses are inspected, with data cast to LocalResult to
                    // read its code.
                    val result = data as LocalResult<*>?
                    if (result!!.code == 10014) {
                        ToastUtils.getInstance()
                            .show("" + result.msg)
                        synchronized(SoundManager::class.java) {
                            if (SoundManager.instance == null) {
                                SoundManager.instance = SoundManager()
                                SoundManager.init(SoundManager.instance!!)
                            }
                        }
                        SoundManager.instance!!.stopEffectB()
                        finish()
                        EventBus.getDefault()
                            .post(
                                ShowDialogEvent(
                                    ShowDialogEvent.TAG.CHARACTER_TEST_DIALOG
                                )
                            )
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Public, so it can be called from outside this class as well as from the location observer.
     */
    fun requestCharacterMatch() {
        if (isRequesting) {
            return
        }

        isRequesting = true

        // Re-read on every call, so a filter changed elsewhere applies to the next request.
        genderFilter =
            SpUtils.getInt(
                "sp_filter",
                GlobalState.genderCode
            )
        // For example, a location at lat 31.2 and lon 121.5 with place name "unknown" sends
        // gender, isBuyOpportunity=0, lon and lat, but no cityCodeReal. A coordinate of exactly
        // 0.0 is treated as unknown and omitted.
        val extraParams = HashMap<String, Any>()
        extraParams["gender"] = genderFilter
        extraParams["isBuyOpportunity"] = 0
        if (longitude != 0.0) {
            extraParams["lon"] = longitude
        }
        if (latitude != 0.0) {
            extraParams["lat"] = latitude
        }
        if (AppUtils.isValidString(cityCode)) {
            extraParams["cityCodeReal"] = cityCode
        }
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        val api = InstantApi.instance!!
        // 回调通过引用读取本次请求的标记
        val requestTag = Ref.ObjectRef<RequestTag>()
        requestTag.element = RequestTag.getJoinCharacterMatch
        // The callback target is this page as a ResponseCallback, so the response lands in
        // onCallBack with the getJoinCharacterMatch tag.
        val requestBuilder =
            RequestBuilder(PlainResultCallbackA(this, requestTag))
        requestBuilder.url = "api/v1/hipo/star/soul_match"
        requestBuilder.modelClass = CharacterMatchRt::class.java
        requestBuilder.addParams(extraParams)
        requestBuilder.headers = api.buildFormHeaders()
        requestBuilder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        requestBuilder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        // The configured builder goes through sharedInstance.load, and the result is queued on
        // api.client.
        api.client.add(api.sharedInstance.load(requestBuilder))

        // requireNonNull throws if AnalyticsHolder.getInstance() returns null, which happens
        // before the click event is logged through MobclickAgent.
        Objects.requireNonNull(AnalyticsHolder.getInstance())
        MobclickAgent.onEvent(activityContext, "SoulMatch_click")
    }

    @Subscribe(
        threadMode = ThreadMode.MAIN,
        sticky = true
    )
    /**
     * Sticky delivery lets a match event posted before this subscriber registered still reach it.
     * Removing the sticky event at the end keeps a later page from receiving the same event again.
     */
    fun onCharacterMatchEvent(event: CharacterMatchEvent) {
        // The chat opens only when the match succeeded and matchInfo is non-null. The user id is
        // turned into a string by prefixing it with "".
        if (event.isSuccessMatch() && event.matchInfo != null) {
            RongImManager.getInstance().openPrivateChat(
                activityContext,
                "" + event.matchInfo!!.otherUserId,
                event.matchInfo!!.otherUserName,
                event.matchInfo!!.otherUserAvatar,
                RongConversationActivity.EnterType.MATCH
            )

            synchronized(ExchangeTracker::class.java) {
                if (ExchangeTracker.instance == null) {
                    ExchangeTracker.instance = ExchangeTracker()
                }
            }
            ExchangeTracker.instance!!

            // Any exception from the three analytics calls is printed, and finish and
            // removeStickyEvent still run afterwards.
            try {
                val eventValues = HashMap<String, Any>()
                val curTime = System.currentTimeMillis()
                eventValues.put("currentTimeMillis", curTime)
                // The event values carry the same instant twice: as raw milliseconds and as date
                // text from AppUtils.longToDate.
                eventValues.put("currentDate", AppUtils.longToDate(curTime))
                AppsFlyerLib.getInstance().logEvent(AppGlobals.context,
                        "af_click_asyn_match", eventValues)

                synchronized(EventLoggerHolder::class.java) {
                    if (EventLoggerHolder.instance == null) {
                        EventLoggerHolder.instance = EventLoggerHolder()
                        // Facebook automatic app-event logging is switched on only when the holder
                        // is first created.
                        FacebookSdk.setAutoLogAppEventsEnabled(true)
                    }
                }
                EventLoggerHolder.instance!!
                    .logger
                    .logEvent("click_asyn_match")

                synchronized(FirebaseHolder::class.java) {
                    if (FirebaseHolder.instance == null) {
                        FirebaseHolder.instance = FirebaseHolder()
                        val holder = FirebaseHolder.instance
                        if (holder != null) {
                            // Analytics collection is enabled only when the Firebase holder is
                            // first created. Later events reuse the stored instance.
                            FirebaseApp.getApps(AppGlobals.context)
                            holder.analytics.setAnalyticsCollectionEnabled(true)
                        }
                    }
                }
                FirebaseHolder.instance!!.analytics.logEvent("click_asyn_match",
                    Bundle()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The page finishes for every match event, including an unsuccessful match.
        finish()
        EventBus.getDefault().removeStickyEvent(event)
    }
}
