/*
 * Forwards each item tap to the ReportDialog's listener, then makes the tapped position the only
 * entry in selectedIndexes and refreshes reasonAdapter.
 */
package app.ui.dialog2

import android.view.View
import app.ui.adapter2.BaseAdapter

class SelectableItemClickListener(private val dialog: ReportDialog) : BaseAdapter.OnItemClickListener {

    override fun onItemClick(mode: Int, position: Int, view: View) {
        dialog.listener?.onItemClick(mode, position, view)
        val indexes = dialog.selectedIndexes
        indexes.clear()
        indexes.add(position)
        dialog.reasonAdapter!!.also {
            it.selectedPositions = indexes
            it.notifyDataSetChanged()
        }
    }

}
