/*
 * Backs the planet tab. loadPlanetList requests the planet list with this object as callback, and
 * onCallBack stores the reply in planet and pushes its online users and match count into two
 * LiveData fields for the UI to observe. The click listeners start the match, character-match and
 * character-test screens, the age filter dialog or a confirm dialog. The primary one reads planet
 * and matchTags when clicked, so a click before the first reply sends price 0. A successful
 * sign-board reply may post a sticky event asking for the daily sign dialog.
 */
package app.feature.match

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import app.api.InstantApi
import app.api.RequestHeaders
import app.api.RequestTag
import app.media2.ForbidClickListener
import app.media2.SpUtils
import app.mvvm.BaseViewModel
import app.navigation.ActivityNavigator
import app.ui.dialog.CommonDialogBuilder
import app.ui.dialog.ConfirmDialog
import app.ui.dialog2.AgeFilterDialog
import net.mirinor.common.bean.event.ShowDialogEvent
import net.mirinor.common.bean.result.DailySignRt
import net.mirinor.common.bean.result.PlanetRt
import net.mirinor.ui.match.CharacterMatchActivity
import net.mirinor.ui.match.CharacterTestActivity
import net.mirinor.ui.match.MatcherActivity
import org.greenrobot.eventbus.EventBus

/**
 * View model of the planet tab: the online users on the sphere, the match chances left, the
 * panel's buttons (voice match, soul match, filter, character test) and the daily sign check.
 */
class MatchFragment : BaseViewModel<Any>(), RequestHeaders.ResponseCallback {

    val onlineUsersData = MutableLiveData<List<PlanetRt.Planet>>()
    val matchOpportunityData = MutableLiveData<Int>()
    var pageSize: Int = 0
    /**
     * Read only when the primary button is clicked, so a value set later still reaches the next
     * match screen.
     */
    var matchTags: String = ""
    /**
     * Null until the first successful planet-list reply. It is replaced on every later one.
     */
    var planet: PlanetRt? = null

    @JvmField val primaryClickListener: ForbidClickListener = object : ForbidClickListener() {
        override fun forbidClick(view: View) {
            val bundle = Bundle()
            bundle.putString("matchTags", matchTags)
            bundle.putInt("duration", 600)
            // The stored filter is passed as is, with -1 when nothing was ever saved under
            // "sp_filter".
            bundle.putInt("matchGender", SpUtils.getInt("sp_filter", -1))
            // A missing planet or price gives 0. toInt keeps only the low 32 bits of a Long
            // outside Int range.
            bundle.putInt("matchOpportunityPrice", (planet?.matchOpportunityPrice ?: 0L).toInt())
            ActivityNavigator.startActivity(view.context, MatcherActivity::class.java, bundle)
        }
    }
    @JvmField val leftClickListener: ForbidClickListener = object : ForbidClickListener() {
        override fun forbidClick(view: View) {
            ActivityNavigator.startActivity(view.context, CharacterMatchActivity::class.java)
        }
    }
    /**
     * Requires the view's context to be an AppCompatActivity, because the cast throws otherwise.
     */
    @JvmField val rightClickListener = View.OnClickListener { view ->
        AgeFilterDialog().show((view.context as AppCompatActivity).supportFragmentManager)
    }
    @JvmField val imageClickListener = View.OnClickListener { view -> showColorTestDialog(view.context) }
    @JvmField val secondaryClickListener = View.OnClickListener { view ->
        ActivityNavigator.startActivity(view.context, CharacterTestActivity::class.java)
    }

    /**
     * Creates the shared InstantApi on first use, then requests with no parameters. The reply
     * arrives in onCallBack under getPlanetList.
     */
    fun loadPlanetList() {
        if (InstantApi.instance == null) {
            InstantApi.instance = InstantApi()
        }
        InstantApi.instance!!.getPlanetList(HashMap(), this)
    }

    /**
     * Builds a two-button confirm dialog. Only the positive button opens the character test, and
     * any other value passed to onClick does nothing.
     */
    fun showColorTestDialog(context: Context) {
        CommonDialogBuilder(context, null).run {
            message = "Take the character test to find your soul match"
            positiveText = "Start"
            showPositive = true
            negativeText = "Later"
            showNegative = true
            // the positive button reports 1
            listener = object : ConfirmDialog.ChoiceListener {
                override fun onClick(which: Int) {
                    if (which == 1) ActivityNavigator.startActivity(context, CharacterTestActivity::class.java)
                }
            }
            build().show()
        }
    }

    override fun onCallBack(tag: RequestTag, success: Boolean, data: Any?) {
        // A failed request changes nothing, so both LiveData keep their previous values.
        if (!success) return
        if (tag == RequestTag.getPlanetList) {
            // The cast throws if the data for this tag is not a PlanetRt.
            val rt = data as PlanetRt
            planet = rt
            // LiveData's value setter must run on the main thread, so this callback has to be
            // delivered there.
            onlineUsersData.value = rt.onlineUsers ?: ArrayList()
            matchOpportunityData.value = rt.matchOpportunity
        } else if (tag == RequestTag.getSignBoard) {
            // today's day of the board still open: ask the planet tab to show the sign dialog
            val rt = data as DailySignRt
            // getOrNull returns null for a missing list or a position out of range. With a 7-item
            // list, position 7 gives null and no dialog.
            val today = rt.list?.getOrNull(rt.position)
            if (today != null && today.status == 0) {
                // The event is sticky, so a subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(ShowDialogEvent(ShowDialogEvent.TAG.DAILY_SIGN_DIALOG))
            }
        }
    }

    override fun clearResources() {
    }
}
