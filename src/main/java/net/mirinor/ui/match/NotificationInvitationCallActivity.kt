package net.mirinor.ui.match

import app.core.BaseActivity
import app.databinding.LottieLayoutBinding
import app.mvvm.BaseBindingActivity
import app.mvvm.BaseViewModel
import app.media.ActivityStack
import app.call.floating.FloatCallView
import app.ui.overlay.block.PermissionOverlay

import io.rong.imkit.utils.PermissionCheckUtil

import net.mirinor.common.bean.dto.InvitationCallBean
import net.mirinor.common.bean.event.UpdateFloatTalkEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles an invitation opened from a notification by passing it to the floating call view. It
 * finishes when an UpdateFloatTalkEvent arrives.
 */
class NotificationInvitationCallActivity : BaseBindingActivity<LottieLayoutBinding, BaseViewModel<*>>() {

    override fun initData() {
        intent.extras?.let{bundle ->
            bundle.getParcelable<InvitationCallBean>("InvitationCallBean")?.let {
                this.callBean = it
                this.channelName = "" + it.channelName
            }
        }
        PermissionOverlay.InstanceHolder.instance.apply {
            val callBean = this@NotificationInvitationCallActivity.callBean
            val channelName = this@NotificationInvitationCallActivity.channelName
            // Permissions are checked against the top activity. If any are missing they are only
            // requested, and the invitation is not handled in this pass.
            if (!PermissionCheckUtil.checkPermissions(
                    ActivityStack.getInstance().topActivity,
                    permissions
                )
            ) {
                PermissionCheckUtil.requestPermissions(
                    ActivityStack.getInstance().topActivity,
                    permissions
                )
            } else {
                show()
                fullScreen = false
                (view as FloatCallView?)?.handleInvitation(callBean!!, channelName)
            }
        }
    }

    override fun getLayoutResId() = 2131492919

    override fun observeData() {

    }

    var callBean: InvitationCallBean? = null
    var channelName = ""

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onUpdateFloatTalkEvent(event: UpdateFloatTalkEvent) {
        // The sticky event is removed so it is handled only once.
        finish()
        EventBus.getDefault().removeStickyEvent(event)
    }
}
