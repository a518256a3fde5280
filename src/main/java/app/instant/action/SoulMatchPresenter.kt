/*
 * Holds state for the soul-match popup. When the match request answers, loading is cleared. A
 * successful CharacterMatchRt is then broadcast over EventBus as a PopupMatchEvent, and the day is
 * stored in shared preferences.
 */
package app.instant.action

import app.cache.LocationViewModel
import app.api.RequestHeaders
import app.api.RequestTag
import app.ui.state.LocationState
import app.mvvm.BaseViewModel
import app.media2.SpUtils
import net.mirinor.common.bean.event.PopupMatchEvent
import net.mirinor.common.bean.result.CharacterMatchRt
import java.text.SimpleDateFormat
import java.util.Date

class SoulMatchPresenter : BaseViewModel<LocationState>(), RequestHeaders.ResponseCallback {

    var loading = false

    var isMatchRequested = false

    @JvmField var helper: LocationViewModel

    init {
        helper = LocationViewModel()
    }

    override fun onCallBack(requestTag: RequestTag, isOk: Boolean, data: Any?) {
        when (requestTag) {
            RequestTag.getSoulMatchDialog -> {
                // Cleared on success and failure alike, so a failed request does not leave loading
                // set.
                loading = false
                if (isOk) {
                    val response = data!! as CharacterMatchRt
                    val event = PopupMatchEvent()
                    event.matchInfo = response
                    org.greenrobot.eventbus.EventBus.getDefault().post(event)
                    // remembers the day the popup was shown
                    val today = SimpleDateFormat("yyyyMMdd").format(Date())
                    SpUtils.putString("sp_soul_match_daily_popup_dialog", today)
                }
            }
            else -> {}
        }
    }

    override fun clearResources() {

    }

}
