/*
 * Timer task that ensures the RTM invitation manager singleton exists on each run. While that
 * manager is not logged in, it asks it to fetch a token and log in, provided a stored token and a
 * user are present.
 */
package app.common.config

import app.cache.UserCache
import app.location.RtmInvitationManager
import app.util2.AppUtils
import app.media2.SpUtils
import java.util.TimerTask

class TokenRefreshTask: TimerTask() {

    override fun run() {
        if (RtmInvitationManager.instance == null) {
            RtmInvitationManager.instance = RtmInvitationManager()
        }
        val invitationManager = RtmInvitationManager.instance
        // All three conditions must hold. A missing or invalid stored token, or a user id of 0 or
        // below, skips the login until the next run.
        if (invitationManager!!.loggedIn == false && AppUtils.isValidString(SpUtils.getString("sp_token" , "")) && UserCache.instance.currentUser.userId > 0) {
            if (RtmInvitationManager.instance == null) {
                RtmInvitationManager.instance = RtmInvitationManager()
            }
            val invitationManager = RtmInvitationManager.instance
            invitationManager!!.requestTokenAndLogin()
        }
    }
}
