/*
 * Acts on the confirm dialog shown when a user leaves a match screen. Depending on the activity's
 * isMatched flag, it either posts a LeaveChannelEvent or cancels the pending match, and it logs a
 * Umeng event in both cases. The selected dialog type is read through a shared reference at click
 * time, so a value assigned after construction is used.
 */
package app.call

import android.text.TextUtils
import app.analytics2.AnalyticsHolder
import app.analytics2.UmengEventTracker
import app.media2.SpUtils
import app.util2.AppUtils
import app.ui.dialog.ConfirmDialog
import com.umeng.analytics.MobclickAgent
import kotlin.jvm.internal.Ref
import net.mirinor.R
import net.mirinor.common.bean.event.LeaveChannelEvent
import net.mirinor.ui.match.MatcherActivity
import org.greenrobot.eventbus.EventBus

class MatchExitDialogListener(
    private val activity: MatcherActivity,
    private val selectedType: Ref.ObjectRef<String>,
    private val prefKey: String
) : ConfirmDialog.ChoiceListener {
    /**
     * Only choice 1 (the positive button) acts. When matched it logs the hang-out click and builds a LeaveChannelEvent;
     * otherwise it logs and cancels the match.
     */
    override fun onClick(which: Int) {
        if (which == 1) {
            if (activity.isMatched) {
                // The cast only checks the holder's type; the event itself is logged directly
                // through MobclickAgent.
                AnalyticsHolder.getInstance() as UmengEventTracker
                MobclickAgent.onEvent(activity.activityContext, "HangOutMatchChat_click")
                EventBus.getDefault().post(LeaveChannelEvent())
                // The preference is written only when the selected type equals the text of string
                // resource ale_dlg_title0.
                if (TextUtils.equals(
                        AppUtils.getString(R.string.ale_dlg_title0),
                        selectedType.element
                    )
                ) {
                    // The prefKey is stored as given under a fixed preference name; no value is
                    // written for other types.
                    SpUtils.putString("sp_voice_match_daily_exit_dialog", prefKey)
                }
            } else {
                AnalyticsHolder.getInstance() as UmengEventTracker
                MobclickAgent.onEvent(activity.activityContext, "CancelMatch_click")
                activity.cancelMatch()
            }
        }
    }
}
