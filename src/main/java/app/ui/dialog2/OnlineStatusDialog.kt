/*
 * A bottom sheet for switching between online and offline and for picking a personal status label.
 * initOwner sets the icon, text and switch from the saved "sp_online_status" flag, attaches the
 * switch listener and builds a wrapping flexbox list of labels. requestData fetches the labels,
 * and every server reply comes back through onCallBack, keyed by RequestTag. The switch listener
 * and StatusLabelClickListener store the pending choice in selectedState or selectedStatus before
 * sending a request. The reply handler reads that field back, and only on success does it change
 * the UI and the saved preferences.
 */
package app.ui.dialog2

import android.view.Gravity
import android.view.ViewGroup
import android.widget.CompoundButton
import app.R
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.hipo.game.api.SuccessCallback
import app.analytics2.AnalyticsHolder
import app.databinding.SettingsListBinding
import app.media2.DisplayUtils
import app.media2.SpUtils
import app.mvvm.BaseBindingDialogFragment
import app.mvvm.BaseViewModel
import app.net2.RequestBuilder
import app.ui.adapter.PersonalStatusAdapter
import app.ui.adapter.decoration.SpaceItemDecoration
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import kotlin.jvm.internal.Ref
import net.mirinor.common.bean.event.ChatOnlineStatusRefreshEvent
import net.mirinor.common.bean.result.PersonalStatusRt
import org.greenrobot.eventbus.EventBus

class OnlineStatusDialog : BaseBindingDialogFragment<SettingsListBinding, BaseViewModel<*>>(),
    RequestHeaders.ResponseCallback {
    /**
     * Notified with the new state only after the server accepts an online-state update, not when
     * the switch moves.
     */
    var itemClickListener: ItemClickListener? = null

    interface ItemClickListener {
        fun onItemClick(selectedState: Int)
    }

    /**
     * Created in initOwner. The postUpdateUserState reply dereferences it with !!, so that reply
     * must not arrive before initOwner has run.
     */
    var statusAdapter: PersonalStatusAdapter? = null

    /**
     * 1 means online and 2 means offline; it stays 0 until the switch is first toggled. The switch
     * listener writes it, and StatusConfirmListener and the online-state reply read it.
     */
    var selectedState = 0

    /**
     * The label tapped in StatusLabelClickListener, committed to the adapter and to preferences
     * only when its update succeeds.
     */
    var selectedStatus: PersonalStatusRt? = null

    /**
     * Handed to the adapter. StatusLabelClickListener indexes it by the clicked position, so its
     * order must match the rows shown.
     */
    val statuses: MutableList<PersonalStatusRt> = ArrayList()
    companion object {
        private const val DEFAULT_VALUE = 0
    }

    /**
     * Built the first time confirmation is needed, then reused by later show calls.
     */
    private var offlineDialog: ConfirmDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_online_status
    }

    override fun getBundle() {
        super.getBundle()
        if (mBundle != null) {
        }
    }

    override fun initDialog() {
        setFullScreen(false)
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        setGravity(Gravity.BOTTOM)
        setHasDefaultLayer(true)
        setTouchOutsideCancel(true)
    }

    override fun initOwner() {
        super.initOwner()
        val binding = mBinding
        if (binding != null) {
            // The saved flag picks the starting icon, caption and switch position, so the sheet
            // opens in the last saved state.
            if (SpUtils.getBoolean("sp_online_status")) {
                binding.avatarView.setImageResource(R.mipmap.ic_status_online)
                binding.summaryView.text = "Online Status"
            } else {
                binding.avatarView.setImageResource(R.mipmap.ic_status_offline)
                binding.summaryView.text = "Offline Status"
            }
            // The switch is set before the listener is attached, so setting the initial position
            // cannot send a request.
            binding.toggleSwitch.setCheckedImmediately(SpUtils.getBoolean("sp_online_status"))
            binding.toggleSwitch.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                    // Checked maps to 1 (online) and unchecked to 2 (offline).
                    selectedState = if (isChecked) {
                        1
                    } else {
                        2
                    }
                    // switching offline asks for confirmation only the first time
                    if (selectedState == 2 && SpUtils.getBoolean("sp_offline_status_confirm_dialog")) {
                        if (offlineDialog == null) {
                            val builder = CommonDialogBuilder(mContext)
                            builder.title = "Are you sure to switch to offline?"
                            builder.message = "Others will see your offline status and you may miss important messages."
                            builder.positiveText = "Confirm"
                            builder.showPositive = true
                            builder.negativeText = "Cancel"
                            builder.showNegative = true
                            builder.listener = StatusConfirmListener(this@OnlineStatusDialog)
                            offlineDialog = builder.build()
                        }
                        // The flag is cleared as soon as the dialog is shown, whatever the user
                        // answers. After that, switching offline goes straight to
                        // updateOnlineState. StatusConfirmListener sends or reverts the pending
                        // change.
                        offlineDialog?.show()
                        SpUtils.putBoolean("sp_offline_status_confirm_dialog", false)
                    } else {
                        // Switching online, or switching offline once the flag is cleared, sends
                        // the request at once.
                        updateOnlineState(selectedState)
                    }
                    // The event logs the chosen state, for example "2" for offline, even when the
                    // request is still waiting on confirmation.
                    AnalyticsHolder.getInstance().trackEvent(
                        buttonView?.context,
                        "Online_status_click",
                        "status",
                        selectedState.toString() + ""
                    )
                }
            })
            statusAdapter = PersonalStatusAdapter(mContext, statuses)
            // Preselects the saved label id, falling back to 0.
            statusAdapter!!.selectedLabelId = SpUtils.getInt("sp_personal_status", 0)
            statusAdapter!!.notifyDataSetChanged()
            val flexboxLayoutManager = FlexboxLayoutManager(mContext)
            flexboxLayoutManager.flexWrap = FlexWrap.WRAP
            flexboxLayoutManager.flexDirection = FlexDirection.ROW
            flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
            val currentBinding = mBinding
            if (currentBinding != null) {
                currentBinding.listView.layoutManager = (flexboxLayoutManager)
                currentBinding.listView.addItemDecoration(
                    SpaceItemDecoration(
                        DisplayUtils.dp2px(mContext, 4f),
                        0,
                        DisplayUtils.dp2px(mContext, 4f),
                        DisplayUtils.dp2px(mContext, 10f)
                    )
                )
                // Label taps post an update whose reply arrives here under postUpdateUserState.
                statusAdapter!!.itemClickListener = (StatusLabelClickListener(this))
                currentBinding.listView.adapter = statusAdapter
            }
        }
    }

    override fun initViewModelBinding() {}

    override fun observeForRefreshUI() {
    }

    override fun requestData() {
        getAllStatusLabel()
    }

    private fun getAllStatusLabel() {
        val params = HashMap<String, Any>()
        // user/status_label_list, answered under getStatusLabelList.
        InstantApi.getInstance().giftRequest.getStatusLabelList(params, this)
    }

    /**
     * Sends the state as "onlineState". The reply uses selectedState rather than this argument to
     * decide the UI, so callers pass selectedState.
     */
    fun updateOnlineState(onlineState: Int) {
        val params = HashMap<String, Any>()
        params["onlineState"] = onlineState
        val userApi = InstantApi.getInstance()
        // the callback receives the request tag by reference
        val tag = Ref.ObjectRef<RequestTag>()
        tag.element = RequestTag.postUpdateOnlineState
        val builder = RequestBuilder(SuccessCallback(this, tag))
        builder.url = "api/v1/demo/user/update_online_state"
        builder.addParams(params)
        builder.headers = userApi.buildFormHeaders()
        builder.method = RequestBuilder.HttpMethod.DEFAULT_GET
        builder.cacheStrategy = RequestBuilder.CacheStrategy.NO_CACHE_MODEL
        userApi.client.add(userApi.sharedInstance.load(builder))
    }

    /**
     * Handles every response this dialog receives, keyed by tag; unknown tags are ignored.
     */
    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        when (tag) {
            RequestTag.getStatusLabelList -> {
                if (success) {
                    // The cast is unchecked. An empty reply keeps the labels already shown instead
                    // of clearing them.
                    val statuses = data as MutableCollection<PersonalStatusRt>
                    if (statuses.isNotEmpty()) {
                        this.statuses.clear()
                        this.statuses.addAll(statuses)
                        statusAdapter?.notifyDataSetChanged()
                    }
                }
            }

            RequestTag.postUpdateOnlineState -> {
                if (success) {
                    // Reads the state at reply time. For example, a successful switch to 2 shows
                    // the offline icon and saves false.
                    val onlineState = selectedState
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(onlineState)
                    }
                    if (mBinding != null) {
                        val binding = mBinding
                        if (onlineState == 1) {
                            binding?.avatarView?.setImageResource(R.mipmap.ic_status_online)
                            binding?.summaryView?.text = "Online Status"
                            SpUtils.putBoolean("sp_online_status", true)
                        } else {
                            binding?.avatarView?.setImageResource(R.mipmap.ic_status_offline)
                            binding?.summaryView?.text = "Offline Status"
                            SpUtils.putBoolean("sp_online_status", false)
                        }
                    }
                    // Posted after every successful online-state update, whether or not the
                    // binding still exists.
                    EventBus.getDefault().post(ChatOnlineStatusRefreshEvent())
                } else {
                    // On failure, the switch returns to the saved flag, undoing the user's toggle.
                    val binding = mBinding
                    binding?.apply {
                        binding.toggleSwitch.setCheckedImmediately(SpUtils.getBoolean("sp_online_status"))
                    }
                }
            }

            RequestTag.postUpdateUserState -> {
                // Copied to a local so the null check holds. On failure nothing changes and the
                // previous label stays selected.
                val tempSelected = selectedStatus
                if (success && tempSelected != null) {
                    statusAdapter!!.apply {
                        selectedLabelId = tempSelected.statusLabelId
                        notifyDataSetChanged()
                    }
                    SpUtils.putInt(
                        "sp_personal_status",
                        tempSelected.statusLabelId
                    )
                }
            }

            else -> {}
        }
    }
}
