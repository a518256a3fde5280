/*
 * List click handler that maps the first two rows to open-call channels. Position 0 opens a single
 * call on channel1, position 1 opens a non-single call on channel2, and any other position is
 * ignored.
 */
package app.ui.voice

import android.view.View
import app.ui.adapter2.BaseAdapter
import app.navigation.ActivityNavigator
import net.mirinor.ui.voice.OpenCallActivity
import net.mirinor.ui.voice.OpenCallListActivity

class OpenCallListClickListener(private val mOpenCallListActivity: OpenCallListActivity) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(parentPosition: Int, position: Int, view: View) {
        when (position) {
            0 -> {
                // The activity's shared extras bundle is cleared before it is filled, so keys from
                // an earlier click cannot carry into this launch. The same bundle object is then
                // handed to the navigator.
                mOpenCallListActivity.extras.clear()
                mOpenCallListActivity.extras.putBoolean("isSingle" , true)
                mOpenCallListActivity.extras.putString("channelName" , "channel1")
                ActivityNavigator.startActivity(mOpenCallListActivity.activityContext, OpenCallActivity::class.java, mOpenCallListActivity.extras)
            }
            1 -> {
                mOpenCallListActivity.extras.clear()
                mOpenCallListActivity.extras.putBoolean("isSingle" , false)
                mOpenCallListActivity.extras.putString("channelName" , "channel2")
                ActivityNavigator.startActivity(mOpenCallListActivity.activityContext, OpenCallActivity::class.java, mOpenCallListActivity.extras)
            }
        }
    }
}
