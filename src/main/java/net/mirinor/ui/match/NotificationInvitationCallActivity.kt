/*
 * Handles an incoming invitation by showing the shared PermissionOverlay as a floating call view
 * rather than through this screen. initData reads the InvitationCallBean and checks the
 * permissions against the top activity. If any are missing it requests them from here; otherwise
 * it shows the overlay out of full-screen mode and passes it the bean and channel. A full grant
 * reruns initData, anything else finishes the activity, and an UpdateFloatTalkEvent also closes
 * it.
 */
package net.mirinor.ui.match

import app.core.BaseActivity
import app.databinding.LottieLayoutBinding
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel
import app.media.ActivityStack
import app.call.floating.FloatCallView
import app.ui.overlay.block.PermissionOverlay

import android.content.pm.PackageManager

import io.rong.imkit.utils.PermissionCheckUtil

import net.mirinor.common.bean.dto.InvitationCallBean
import net.mirinor.common.bean.event.UpdateFloatTalkEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationInvitationCallActivity : BaseBindingActivity<LottieLayoutBinding, BaseViewModel<*>>() {

    override fun initData() {
        intent.extras?.let{bundle ->
            bundle.getParcelable<InvitationCallBean>("InvitationCallBean")?.let {
                this.callBean = it
                // Prefixing with "" stores the channel as a non-nullable String.
                this.channelName = "" + it.channelName
            }
        }
        PermissionOverlay.InstanceHolder.instance.apply {
            // Copied into locals because inside apply, this refers to the overlay, not the
            // activity.
            val callBean = this@NotificationInvitationCallActivity.callBean
            val channelName = this@NotificationInvitationCallActivity.channelName
            // Permissions are checked against the top activity. If any are missing they are
            // requested from this screen, and the invitation is handled once they are granted.
            if (!PermissionCheckUtil.checkPermissions(
                    ActivityStack.getInstance().topActivity,
                    permissions
                )
            ) {
                PermissionCheckUtil.requestPermissions(
                    this@NotificationInvitationCallActivity,
                    permissions
                )
            } else {
                show()
                // fullScreen is set to false right after show, before the view takes the
                // invitation.
                fullScreen = false
                (view as FloatCallView?)?.handleInvitation(callBean!!, channelName)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result, as when the request is cancelled, counts as a refusal and finishes the
        // activity. A full grant reruns initData, which reads the intent again.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) initData() else finish()
    }

    override fun getLayoutResId() = 2131492919

    override fun observeData() {

    }

    var callBean: InvitationCallBean? = null
    var channelName = ""

    /**
     * Any float-talk update closes this screen, and the sticky event is then consumed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateFloatTalkEvent(event: UpdateFloatTalkEvent) {
        finish()
        EventBus.getDefault().removeStickyEvent(event)
    }
}
