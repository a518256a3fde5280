/*
 * Provides the click listeners that a settings screen binds to. Most of them open another screen
 * through ActivityNavigator; one also resets a stored invitation-code flag first. Clear cache and
 * logout each show a Yes/No dialog built on the activity at the top of ActivityStack. On choice 1,
 * logout's confirm listener wipes the stored tokens and user cache, leaves the RTM, audio channel,
 * Facebook and IM sessions, and restarts at the login screen in a fresh task. Each field holds one
 * listener instance for the view model's lifetime.
 */
package app.mine.settings

import android.content.Intent
import android.view.View
import app.cache.UserCache
import app.chat.im.RongImManager
import app.location.AudioChannelManager
import app.location.RtmInvitationManager
import app.media.ActivityStack
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.ui.state.EmailState
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import io.rong.imkit.IMCenter
import net.mirinor.ui.invite.InvitationCodeInputActivity
import net.mirinor.ui.invite.MyInvitationCodeActivity
import net.mirinor.ui.login.LoginActivity
import net.mirinor.ui.mine.ModifyUserInfoActivity
import net.mirinor.ui.system.AboutUsActivity
import net.mirinor.ui.system.BlackNameActivity
import net.mirinor.ui.system.LiveChatActivity
import net.mirinor.ui.system.NoticeSettingActivity
import net.mirinor.ui.system.SwitchLanguageActivity

class MineSettingsPresenter : BaseViewModel<EmailState>() {
    @JvmField val modifyUserInfoClick = ModifyUserInfoClickListener()
    @JvmField val noticeSettingClick = NoticeSettingClickListener()
    @JvmField val blackNameClick = BlackNameClickListener()
    val clearCacheClick = ClearCacheClickListener()
    @JvmField val switchLanguageClick = SwitchLanguageClickListener()
    @JvmField val liveChatClick = LiveChatClickListener()
    @JvmField val aboutUsClick = AboutUsClickListener()
    @JvmField val invitationCodeClick = InvitationCodeClickListener()
    @JvmField val invitationInputClick = InvitationInputClickListener()
    /**
     * This is an inner object rather than a nested class, so it can reach
     * this@MineSettingsPresenter and hand it to LogoutConfirmListener.
     */
    @JvmField val logoutClick = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The dialog is built on whichever activity is on top of ActivityStack at click time.
            val activity = ActivityStack.getInstance().currentActivity
            val builder = CommonDialogBuilder(activity, null)
            builder.message = "Do you want to logout?"
            builder.positiveText = "Yes"
            builder.showPositive = true
            builder.negativeText = "No"
            builder.showNegative = true
            // The user's choice is handled entirely by LogoutConfirmListener; this method returns
            // once the dialog is shown.
            builder.listener = LogoutConfirmListener(this@MineSettingsPresenter)
            builder.build().show()
        }
    }

    override fun clearResources() {
    }

    /**
     * This listener and the navigation listeners below ignore the clicked view and open a fixed
     * screen, so one instance can serve several views.
     */
    class ModifyUserInfoClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(ModifyUserInfoActivity::class.java)
        }
    }

    class NoticeSettingClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(NoticeSettingActivity::class.java)
        }
    }

    class BlackNameClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(BlackNameActivity::class.java)
        }
    }

    class SwitchLanguageClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(SwitchLanguageActivity::class.java)
        }
    }

    class LiveChatClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(LiveChatActivity::class.java)
        }
    }

    class AboutUsClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(AboutUsActivity::class.java)
        }
    }

    class InvitationCodeClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The flag is written before navigation, so it is already false when
            // MyInvitationCodeActivity starts.
            SpUtils.putBoolean("sp_invitation_code", false)
            ActivityNavigator.startActivity(MyInvitationCodeActivity::class.java)
        }
    }

    class InvitationInputClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.startActivity(InvitationCodeInputActivity::class.java)
        }
    }

    /**
     * Builds the same Yes/No dialog as logoutClick, but hands the choice to
     * ClearCacheConfirmListener.
     */
    class ClearCacheClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            val activity = ActivityStack.getInstance().currentActivity
            val builder = CommonDialogBuilder(activity, null)
            builder.message = "Do you want to clear cache？"
            builder.positiveText = "Yes"
            builder.showPositive = true
            builder.negativeText = "No"
            builder.showNegative = true
            builder.listener = ClearCacheConfirmListener()
            builder.build().show()
        }

        class ClearCacheConfirmListener : ConfirmDialog.ChoiceListener {
            override fun onClick(choice: Int) {}
        }
    }

    class LogoutConfirmListener(private val presenter: MineSettingsPresenter) : ConfirmDialog.ChoiceListener {
        override fun onClick(choice: Int) {
            // Only choice 1 logs out; any other choice does nothing.
            if (choice == 1) {
                // Local credentials and cached user data are cleared first, and the remote
                // sessions are closed after that.
                SpUtils.putString("sp_token", "")
                SpUtils.putString("sp_facebook_token", "")
                UserCache.clearCache()
                // logout from RTM
                RtmInvitationManager.getInstance().logout()
                // logout from audio channel
                if (AudioChannelManager.instance == null) {
                    AudioChannelManager.instance = AudioChannelManager()
                }
                AudioChannelManager.instance!!.leaveChannel()
                // The Facebook SDK logout runs only when the SDK reports a current access token.
                val tokenUpdatable = AccessToken.getCurrentAccessToken()
                if (tokenUpdatable != null) {
                    LoginManager.getInstance().logOut()
                }
                // logout from rong cloud
                SpUtils.putString("sp_rong_cloud_token", "")
                RongImManager.getInstance()
                IMCenter.getInstance().logout()
                // bring to login page, and clear the current activity stack
                val context = ActivityStack.getInstance().currentActivity
                val intent = Intent(context, LoginActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with NEW_TASK. Combined,
                // they finish every activity in the task, so Back cannot return to settings after
                // logout.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                context!!.startActivity(intent)
            }
        }

    }

}
