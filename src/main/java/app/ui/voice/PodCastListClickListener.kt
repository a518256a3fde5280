/*
 * List click handler that opens the podcast screen for any row and names the channel after the
 * position, so row 3 joins group_channel3. The activity's shared extras are cleared first to drop
 * stale keys.
 */
package app.ui.voice

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.navigation.ActivityNavigator
import net.mirinor.ui.voice.PodCastActivity
import net.mirinor.ui.voice.PodCastListActivity

class PodCastListClickListener(private val mPodCastListActivity: PodCastListActivity) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(parentPosition: Int, position: Int, view: View) {
        mPodCastListActivity.extras.clear()
        mPodCastListActivity.extras.putString("channelName" , "group_channel"+position)
        ActivityNavigator.startActivity(mPodCastListActivity.activityContext, PodCastActivity::class.java, mPodCastListActivity.extras)
    }
}
