/*
 * Handles a failed network result: on a 401 or 403 code, unless the login screen is already
 * showing, it clears the stored token, shows a toast and logs the user out. onResult checks the
 * current activity through ActivityStack and then calls logoutUser. logoutUser blanks the saved
 * tokens and logs out of the IM, RTM, RTC and Facebook sessions. It also clears the user cache and
 * restarts the app at LoginActivity. logoutUser uses the current activity as its Context, so it
 * needs one to exist.
 */
package app.auth

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import app.cache.UserCache
import app.chat.im.RongImManager
import app.location.AudioChannelManager
import app.location.RtmInvitationManager
import app.media.ActivityStack
import app.media2.SpUtils
import app.media2.ToastUtils
import app.net2.ResultCallback2
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import io.rong.imkit.IMCenter
import net.mirinor.common.bean.LocalResult
import net.mirinor.ui.login.LoginActivity

class ExpiredTokenHandler : ResultCallback2<Any, Any> {
    override fun onResult(obj: Any?) {
        try {

            // Any exception in this block, including a cast failure when obj is not a LocalResult,
            // is caught and logged.
            val result = obj as LocalResult<*>
            //登录过期 请重新登录
            if (result.code == 401||result.code==403) {
                val activityName =
                    ActivityStack.getInstance().currentActivity?.componentName?.shortClassName
                "获取当前activity名称" + activityName?.split(".")?.last()
                // The activity name is compared only by its last dot-separated segment, so a short
                // class name such as ".ui.login.LoginActivity" matches. Returning here leaves the
                // session untouched while the login screen is already in front.
                if (ActivityStack.getInstance().currentActivity != null) {
                    val activityName =
                        ActivityStack.getInstance().currentActivity.componentName.shortClassName
                    if (TextUtils.equals(
                            activityName.split(".").last(),
                            "LoginActivity"
                        )
                    ) {
                        return
                    }
                }
                SpUtils.putString("sp_token", "")
                ToastUtils.getInstance().show("Login Expired，please reLogin")
                logoutUser()
            }
        } catch (e: Exception) {
            Log.e("ExpiredTokenHandler", "Expired token handling failed", e)
        }
    }

    // 退出重新登录
    fun logoutUser() {
        SpUtils.putString("sp_token", "")
        SpUtils.putString("sp_facebook_token", "")
        SpUtils.putString("sp_rong_cloud_token", "")
        RongImManager.getInstance()
        IMCenter.getInstance().logout()//退出融云
        UserCache.clearCache()
        // Each manager is created on demand, so the logout or leave call that follows always has
        // an instance to act on.
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = RtmInvitationManager()
        }
        RtmInvitationManager.instance!!.logout() //退出RTM
        if (AudioChannelManager.instance == null) {
            AudioChannelManager.instance = AudioChannelManager()
        }
        AudioChannelManager.instance!!.leaveChannel() //退出RTC
        // 若已有登录凭证则退出登录
        if (AccessToken.getCurrentAccessToken() != null) {
            LoginManager.getInstance().logOut()
        }
        // 重新进入app
        val context: Context = ActivityStack.getInstance().currentActivity
        val homeintent = Intent(
            context,
            LoginActivity::class.java
        )
        // NEW_TASK together with CLEAR_TASK removes every existing activity, so Back from the
        // login screen cannot return to screens of the ended session.
        homeintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        homeintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        context.startActivity(homeintent)
    }

}
