/*
 * Reacts to RTM call invitation events for a FloatCallView, and only four of the callbacks do
 * anything. An accepted outgoing invitation shows the matched state, starts the timer, stores the
 * invitation content as the channel name on the shared AudioChannelManager and then calls
 * releaseManager. A refused outgoing invitation or a cancelled incoming one posts a Runnable to
 * the view's handler.
 */
package app.call.floating

import app.media2.ToastUtils
import app.location.AudioChannelManager
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener

class InvitationListener(private val callActivity: FloatCallView)
    : RtmCallEventListener {
    override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation?) {
    }

    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation?) {
    }

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, response: String?) {
        if (localInvitation != null) {
            // View work is posted to the view's handler instead of running inside this callback.
            callActivity.handler.post(ShowMatchedRunnable(callActivity))
            callActivity.startTimer()
            // The shared manager is created on first use, so the next line always has an instance.
            if (AudioChannelManager.instance == null) {
                AudioChannelManager.instance = AudioChannelManager()
            }
            AudioChannelManager.instance!!.setChannelName(localInvitation.content)
            callActivity.releaseManager()
        }
    }

    override fun onLocalInvitationRefused(localInvitation: LocalInvitation?, response: String?) {
        callActivity.handler.post(CallRejectedRunnable(localInvitation, callActivity))
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation?) {
    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation?, errorCode: Int) {
        // Only error code 1 gives the user feedback; any other failure is silent.
        if (errorCode == 1) {
            ToastUtils.getInstance().showToast("No response,Please try again later")
        }
    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation?) {
    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation?) {
    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation?) {
        callActivity.handler.post(CallCancelRunnable(callActivity))
    }

    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, errorCode: Int) {
    }
}
