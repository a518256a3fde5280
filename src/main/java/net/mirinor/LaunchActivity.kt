/*
 * Decides which screen opens on launch from stored preferences. A token that passes
 * AppUtils.isValidString first queues RtmLoginTask on the shared executor, then opens the guide
 * screen or the main screen depending on a stored flag. Any other token opens the login screen.
 * All of this runs in observeData, which ends by calling finish() on every path; initData does
 * nothing.
 */
package net.mirinor

import app.push.RtmLoginTask
import app.common.config.BaseTrackingFragment
import app.databinding.SingleTextBinding
import app.location.ExecutorHolder
import app.navigation.ActivityNavigator
import app.util2.AppUtils
import app.mvvm.BaseViewModel
import app.media2.SpUtils
import net.mirinor.ui.guide.GuideActivity
import net.mirinor.ui.login.LoginActivity
import net.mirinor.ui.main.MainActivity

class LaunchActivity : BaseTrackingFragment<SingleTextBinding, BaseViewModel<Any>>() {
    companion object {
        const val REQUEST_CODE_NONE = 0
    }

    override fun initData() {
    }

    override fun observeData() {
        // log texts are only built, not written anywhere
        "AppUtil.isAppMainProcess load times  " + System.currentTimeMillis()
        // Reads the saved token, or an empty string when none is stored.
        val string = SpUtils.getString("sp_token", "")
        "app的token是否为空" + string
        // Only a token that passes this check reaches the guide or main screen; any other value
        // goes to login.
        if (AppUtils.isValidString(string)) {
            val startTime = System.currentTimeMillis()

            val holder = ExecutorHolder.getInstance()
            // The holder and its executor must both be non-null; !! throws otherwise, before any
            // screen is started.
            val executor = holder!!.executor
            // The login task is handed to the executor before navigation, and this method does not
            // wait for it to finish.
            executor!!.execute(RtmLoginTask.INSTANCE)
            // The flag defaults to true, so a valid token with no stored flag opens the guide
            // screen.
            if (SpUtils.getBoolean("sp_need_set_tag", true)) {
                ActivityNavigator.startActivity(activityContext, GuideActivity::class.java)
            } else {
                ActivityNavigator.startActivity(activityContext, MainActivity::class.java)
                "startActivity start times  " + (System.currentTimeMillis() - startTime)
            }

        } else ActivityNavigator.startActivity(activityContext, LoginActivity::class.java)

        // Reached after whichever screen was started, on all three paths.
        finish()
    }

    override fun getLayoutResId(): Int {
        return R.layout.single_text
    }

}
