/*
 * Tracks the current user's online state for a screen with an add-friend button and an
 * online-status entry. The state lives in onlineStatus, which starts as true, and is mirrored to
 * preferences under sp_online_status. It changes on two paths. One is a pick in the status dialog,
 * routed through StatusSelectListener. The other is a successful getUserStatus response reaching
 * onCallBack. Both paths end in applyOnlineState.
 */
package app.friend

import android.view.View
import androidx.lifecycle.MutableLiveData
import app.analytics2.AnalyticsHolder
import app.api.RequestHeaders
import app.api.RequestTag
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.ui.dialog2.OnlineStatusDialog
import app.ui.state.NameState
import app.core.BaseActivity
import com.umeng.analytics.MobclickAgent
import net.mirinor.common.bean.result.UserStatusResultRt
import net.mirinor.ui.search.AddFriendActivity

class OnlineStatusPresenter : BaseViewModel<NameState>(), RequestHeaders.ResponseCallback {

    val onlineStatus: MutableLiveData<Boolean> = MutableLiveData()

    init {
        onlineStatus.value = true
    }

    @JvmField var addFriendListener: View.OnClickListener = AddFriendClickListener()
    @JvmField var statusEntryListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.let {
                val dialog = OnlineStatusDialog()
                dialog.itemClickListener = StatusSelectListener(this@OnlineStatusPresenter)
                // The view's context must be a BaseActivity, or this cast throws
                // ClassCastException.
                dialog.show((it.context as BaseActivity).supportFragmentManager)

                AnalyticsHolder.get()
                MobclickAgent.onEvent(it.context, "Online_status_entry_click")
            }
        }
    }


    /**
     * Only 1 means online, and any other value, such as 0 or 2, stores false. postValue makes this
     * callable from any thread, but observers get the value later on the main thread, so reading
     * onlineStatus.value right after may still give the old state.
     */
    fun applyOnlineState(onlineState: Int) {
        if (onlineState == 1) {
            onlineStatus.postValue(true)
            SpUtils.put("sp_online_status", true)
        } else {
            onlineStatus.postValue(false)
            SpUtils.put("sp_online_status", false)
        }
    }

    class StatusSelectListener(val viewModel: OnlineStatusPresenter) : OnlineStatusDialog.ItemClickListener {
        override fun onItemClick(onlineState: Int) {
            viewModel.applyOnlineState(onlineState)
        }
    }

    override fun onCallBack(
        tag: RequestTag,
        success: Boolean,
        t: Any?
    ) {
        when (tag) {
            RequestTag.getUserStatus -> {
                if (success) {
                    // The cast assumes the payload for this tag is a UserStatusResultRt. Failed
                    // responses are ignored and leave the state unchanged.
                    val status = t as UserStatusResultRt

                    // The label id is stored only when the response carries a label. Otherwise the
                    // stored id keeps its earlier value.
                    status.statusLabel?.let {
                        SpUtils.put("sp_personal_status", it.statusLabelId)
                    }

                    applyOnlineState(status.onlineState)
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {}

    class AddFriendClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            ActivityNavigator.open(AddFriendActivity::class.java)
            AnalyticsHolder.get()
            MobclickAgent.onEvent(v?.context, "AddFriend_click")
        }
    }

}
