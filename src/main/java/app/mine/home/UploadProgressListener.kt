/*
 * Turns count callbacks into the visibility stored in the fragment's data.rows: visible for any
 * positive count, and gone for zero, negative counts and failures.
 */
package app.mine.home

import android.view.View
import app.location.BadgeCountManager

class UploadProgressListener(private val presenter: MineFragment) : BadgeCountManager.BadgeCountListener{
    override fun onCount(count: Int) {
        if (count > 0) {
            presenter.data?.rows = View.VISIBLE
        } else {
            presenter.data?.rows = View.GONE
        }
    }

    override fun onFail() {
        presenter.data?.rows = View.GONE

    }

}
