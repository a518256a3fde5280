/*
 * Activity lifecycle hook that opens the invitation call screen from whichever activity resumes
 * while an incoming call is flagged active. It passes along the pending invitation. Every other
 * lifecycle event is ignored.
 */
package app.common.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.location.RtmInvitationManager
import app.navigation.ActivityNavigator
import net.mirinor.ui.match.InvitationCallActivity

class InvitationCallLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {

        if (RtmInvitationManager.incomingCallActive) {
            // The pending invitation must be set before the active flag, because the non-null
            // assertion in the launch throws if it is still null.
            val invitation = RtmInvitationManager.pendingInvitation
            // 自动启动通话界面
            ActivityNavigator.startActivity(activity , InvitationCallActivity::class.java, InvitationCallActivity.newArguments(invitation!!))
        }

    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
}
