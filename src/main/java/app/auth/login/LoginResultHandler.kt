/*
 * Handles the replies to two network requests made during sign-in, and supplies the click
 * listeners for the privacy, terms and long-press views. A Facebook profile reply is cached as the
 * current user, and its fields are sent to the match queue login call with this handler as the
 * callback. A sign-in reply stores three tokens and caches the user. For a positive user id it
 * also starts messaging and sets the push identity. It then opens either the guide or the main
 * screen, logs registration or login events to three analytics services and finally closes the
 * login screen. The private accessors create shared singletons on first use, and the callback goes
 * through them each time it needs one.
 */
package app.auth.login

import app.navigation.ActivityNavigator

import android.os.Bundle
import android.view.View
import app.analytics.EventLoggerHolder
import app.analytics.ExchangeTracker
import app.analytics.FirebaseHolder
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.cache.UserCache
import app.global.AppGlobals
import app.location.RtmInvitationManager
import app.media.ActivityStack
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.ui.state.UploadState2
import app.util2.AppUtils
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.facebook.FacebookSdk
import com.onesignal.OneSignal
import net.mirinor.R
import net.mirinor.common.bean.result.RegLoginRt
import net.mirinor.model.repository.db.entity.User
import net.mirinor.ui.common.WebViewActivity
import net.mirinor.ui.guide.GuideActivity
import net.mirinor.ui.login.LoginActivity
import net.mirinor.ui.main.MainActivity
import org.json.JSONObject

/**
 * The handler holds no state of its own beyond the three listener fields, which is why
 * clearResources has nothing to release.
 */
class LoginResultHandler : BaseViewModel<UploadState2>(),
    RequestHeaders.ResponseCallback {

    /**
     * Each listener is a stateless nested class created once per handler, so one instance can be
     * attached to any number of views.
     */
    val privacyClickListener: View.OnClickListener =
        PrivacyClickListener()
    val termsClickListener: View.OnClickListener =
        TermsClickListener()
    val longClickListener: View.OnLongClickListener =
        LongClickListener()

    /**
     * Only postSignOrLogin and getFaceBookInfo are handled and any other tag is ignored. A failed call
     * or a null payload does nothing, so no screen is opened and the login screen stays open.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, o: Any?) {
        when (tag) {
            RequestTag.postSignOrLogin -> {
                //登录成功
                if (success && o != null) {
                    "成功" + o
                    // The postSignOrLogin payload must be a RegLoginRt, or this cast throws
                    // ClassCastException.
                    val rt: RegLoginRt = o as RegLoginRt

                    //静态存储token
                    SpUtils.putString("sp_token", rt.token)
                    // The push hash must be stored before the external-id call below, because that
                    // call reads it back from the same key.
                    SpUtils.putString("sp_one_signal_hash", rt.authHashes)
                    SpUtils.putString("sp_agora_token", rt.rtmToken)

                    //保存用户信息
                    UserCache.saveUser(rt.user)

                    //登录用户信息
                    if (UserCache.getCurrentUser().userId > 0) {

                        //提前获取rtm的token
                        rtmInvitationManager().requestTokenAndLogin()

                        // The external id is the cached user id as text, authenticated by the hash
                        // stored above. The result goes only to OneSignalTagCallback, so a failure
                        // here does not stop navigation or event logging.
                        OneSignal.setExternalUserId(
                            UserCache.getCurrentUser().userId.toString() + "",
                            SpUtils.get("sp_one_signal_hash"),
                            OneSignalTagCallback()
                        )

                    }


                    //0 为注册
                    if (rt.registerOrLogin == 0) {

                        // A registerOrLogin of 0 takes this guide-screen branch; any other value,
                        // for example 1, takes the main-screen branch. Both branches write false
                        // to sp_need_set_tag, so every successful sign-in clears the flag.
                        SpUtils.putBoolean("sp_need_set_tag", false)

                        //去往引导页
                        ActivityNavigator.startActivity(GuideActivity::class.java)


                        //记录转化记录
                        exchangeTracker()

                        // Analytics errors are caught and printed, so a failing logger cannot skip
                        // the closing of the login screen after this block. Navigation has already
                        // been started by then.
                        try {
                            val eventValue: MutableMap<String, Any> =
                                HashMap()
                            val curTime =
                                System.currentTimeMillis()
                            eventValue["currentTimeMillis"] =
                                curTime
                            val currentDate =
                                AppUtils.longToDate(curTime)
                            eventValue["currentDate"] = currentDate
                            val loginType: Int =
                                SpUtils.getInt(
                                    "sp_login_type",
                                    0
                                )
                            // sp_login_type defaults to 0, so an unset value is reported as
                            // facebook. Any non-zero value, such as 1 or 2, is reported as google.
                            if (loginType == 0) {
                                eventValue["registerType"] = "facebook"
                            } else {
                                eventValue["registerType"] = "google"
                            }
                            // AppsFlyer gets a map that also carries the millisecond time and the
                            // formatted date. The Facebook and Firebase events below carry only
                            // the register type.
                            AppsFlyerLib.getInstance().logEvent(
                                AppGlobals.context,
                                "af_complete_registration", eventValue
                            )
                            val bundle = Bundle()
                            if (loginType == 0) {
                                bundle.putString("registerType", "facebook")
                            } else {
                                bundle.putString("registerType", "google")
                            }
                            // eventLoggerHolder creates its holder only on the first call, so the
                            // second call here reuses it. Both Facebook events share one bundle.
                            eventLoggerHolder()
                                .logger.logEvent("fb_registration_method", bundle)
                            eventLoggerHolder()
                                .logger.logEvent("sign_up", bundle)
                            val bundle2 = Bundle()
                            if (loginType == 0) {
                                bundle2.putString("registerType", "facebook")
                            } else {
                                bundle2.putString("registerType", "google")
                            }
                            // Firebase gets its own Bundle holding the same register type value.
                            firebaseHolder().analytics.logEvent(
                                "sign_up",
                                bundle2
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {


                        // Existing accounts skip the guide and go straight to the main screen
                        // after the same flag reset.
                        SpUtils.putBoolean("sp_need_set_tag", false)

                        //登录
                        ActivityNavigator.startActivity(MainActivity::class.java)

                        //记录转化记录
                        exchangeTracker()


                        try {
                            val eventValue: MutableMap<String, Any> =
                                HashMap()
                            val curTime =
                                System.currentTimeMillis()
                            eventValue["currentTimeMillis"] =
                                curTime
                            val currentDate =
                                AppUtils.longToDate(curTime)
                            eventValue["currentDate"] = currentDate
                            val loginType: Int =
                                SpUtils.getInt(
                                    "sp_login_type",
                                    0
                                )
                            // The defaulting rule is the same as in the registration branch, but
                            // the value goes under the key loginType instead of registerType.
                            if (loginType == 0) {
                                eventValue["loginType"] = "facebook"
                            } else {
                                eventValue["loginType"] = "google"
                            }
                            // Login uses the event names af_login and login where registration
                            // used af_complete_registration and sign_up.
                            AppsFlyerLib.getInstance().logEvent(
                                AppGlobals.context,
                                "af_login", eventValue
                            )
                            val bundle = Bundle()
                            if (loginType == 0) {
                                bundle.putString("loginType", "facebook")
                            } else {
                                bundle.putString("loginType", "google")
                            }
                            // Only one Facebook event is logged for a login, against two for a
                            // registration.
                            eventLoggerHolder().logger.logEvent("login", bundle)
                            val bundle2 = Bundle()
                            if (loginType == 0) {
                                bundle2.putString("loginType", "facebook")
                            } else {
                                bundle2.putString("loginType", "google")
                            }
                            firebaseHolder().analytics.logEvent(
                                "login",
                                bundle2
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    //移除登录界面
                    ActivityStack.getInstance().finishActivity(LoginActivity::class.java)

                }
            }
            // This branch does not navigate. It caches the profile and sends a login request whose
            // reply comes back through this object's onCallBack.
            RequestTag.getFaceBookInfo -> {
                if (success && o != null) {
                    // The getFaceBookInfo payload must be a User, or this cast throws
                    // ClassCastException.
                    val localUser: User = o as User

                    // The request fields are read from the cache after saving, not from localUser,
                    // so they reflect whatever saveUser stored.
                    UserCache.saveUser(localUser)

                    val localUser1 = UserCache.getCurrentUser()


                    val req: MutableMap<String, Any> = HashMap()

                    req["fbId"] = localUser1.fbid
                    req["name"] = localUser1.name
                    req["gender"] = localUser1.gender
                    req["avatar"] = localUser1.avatar

                    "参数" + req


                    // Passing this as the callback routes the reply back into onCallBack.
                    instantApi().matchQueue.login(
                        0,
                        req, this
                    )
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {}

    /**
     * Creates the shared instance the first time it is needed and returns the same one afterwards.
     */
    private fun rtmInvitationManager(): RtmInvitationManager {
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = RtmInvitationManager()
        }
        return RtmInvitationManager.instance!!
    }

    private fun instantApi(): InstantApi {
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        return InstantApi.instance!!
    }

    private fun exchangeTracker(): ExchangeTracker {
        // The null check and the creation run under the class lock, so concurrent first calls
        // create only one instance. The field is read again after the lock is released.
        synchronized(ExchangeTracker::class.java) {
            if (ExchangeTracker.instance == null) {
                ExchangeTracker.instance = ExchangeTracker()
            }
        }
        return ExchangeTracker.instance!!
    }

    private fun eventLoggerHolder(): EventLoggerHolder {
        synchronized(EventLoggerHolder::class.java) {
            if (EventLoggerHolder.instance == null) {
                EventLoggerHolder.instance = EventLoggerHolder()
                // Automatic Facebook app-event logging is switched on only when the holder is
                // first created, so later calls do not repeat it.
                FacebookSdk.setAutoLogAppEventsEnabled(true)
            }
        }
        return EventLoggerHolder.instance!!
    }

    private fun firebaseHolder(): FirebaseHolder {
        synchronized(FirebaseHolder::class.java) {
            if (FirebaseHolder.instance == null) {
                FirebaseHolder.instance = FirebaseHolder()
                val holder = FirebaseHolder.instance
                // Analytics collection is enabled only on the first creation of the holder, so the
                // setting is applied once for the life of the shared instance.
                if (holder != null) {
                    FirebaseApp.getApps(AppGlobals.context)
                    //开启统计收集
                    holder.analytics.setAnalyticsCollectionEnabled(true)
                }
            }
        }
        return FirebaseHolder.instance!!
    }

    class PrivacyClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // The activity is started from the clicked view's context, while the title string is
            // read from the application context's resources.
            WebViewActivity.start(
                v.context, AppGlobals.context.resources.getString(R.string.disclaimer),
                "http://legal.example/PrivacyPolicy.html", false, false
            )
        }
    }

    class TermsClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // This listener works the same way as the privacy listener, using the terms string as
            // the title and a different page.
            WebViewActivity.start(
                v.context, AppGlobals.context.resources.getString(R.string.terms),
                "http://legal.example/TermOfService.html", false, false
            )
        }
    }

    class LongClickListener : View.OnLongClickListener {

        override fun onLongClick(view: View?): Boolean {
            // Returns true for any non-null view, which marks the long press as consumed so no
            // further long-press handling runs. A null view returns false.
            return view != null
        }
    }


    /**
     * Receives the outcome of setting the push external user id. Neither method touches the cache
     * or navigation, so the sign-in flow does not depend on the result.
     */
    class OneSignalTagCallback : OneSignal.OSExternalUserIdUpdateCompletionHandler {
        override fun onSuccess(jsonObject: JSONObject?) {
            "oneSignal添加额外id成功" + jsonObject?.toString()
        }

        override fun onFailure(error: OneSignal.ExternalIdError) {
            "oneSignal添加额外id失败" + error.toString()
        }
    }
}
