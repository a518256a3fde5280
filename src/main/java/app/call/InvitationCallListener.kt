/*
 * Routes RTM call-invitation callbacks to an InvitationCallActivity. When the peer accepts, it
 * starts the ringing task and the duration timer, sets the shared AudioChannelManager's channel
 * name from the invitation, and stops the call audio. A refusal posts CallFailedTask, and a remote
 * cancellation posts CallCanceledTask. Only failure code 1 gives user feedback, and the other
 * callbacks do nothing.
 */
package app.call

import app.core.BaseActivity
import app.location.AudioChannelManager
import app.media2.ToastUtils
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.RtmCallEventListener
import net.mirinor.ui.match.InvitationCallActivity

/**
 * Each callback runs on the RTM thread, so any UI work is posted through activityContext, which must
 * be a BaseActivity or the cast throws.
 */
class InvitationCallListener(private val activity: InvitationCallActivity) : RtmCallEventListener {

    override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation?) {}

    override fun onLocalInvitationAccepted(localInvitation: LocalInvitation?, string: String?) {
        // A null invitation is ignored, so the timer and channel setup never run.
        if (localInvitation != null) {
            (activity.activityContext as BaseActivity).runOnUiThread(CallRingingTask(activity))
            activity.startDurationTimer()
            // The singleton is created lazily here without locking, and other code reads it
            // afterwards.
            if (AudioChannelManager.instance == null) {
                AudioChannelManager.instance = AudioChannelManager()
            }
            // The invitation's content string is used as the audio channel name.
            AudioChannelManager.instance!!.setChannelName(localInvitation.content)
            activity.stopCallAudio()
        }
    }

    override fun onLocalInvitationRefused(
        localInvitation: LocalInvitation?,
        reason: String?
    ) {
        // If the activity context is already gone, the refusal is dropped silently.
        val context = activity.activityContext ?: return
        (context as BaseActivity).runOnUiThread(
            CallFailedTask(
                localInvitation,
                activity
            )
        )
    }

    override fun onLocalInvitationCanceled(localInvitation: LocalInvitation?) {

    }

    override fun onLocalInvitationFailure(localInvitation: LocalInvitation?,
                                          i: Int) {
        // Failure codes other than 1 produce no feedback at all.
        when (i) {
            1 -> ToastUtils.getInstance().showToast("No response,Please try again later")
        }
    }

    override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation?) {

    }

    override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation?) {

    }

    override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation?) {

    }

    override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation?) {
        val context = activity.activityContext ?: return
        (context as BaseActivity).runOnUiThread(CallCanceledTask(activity))

    }

    override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation?, i: Int) {

    }
}
