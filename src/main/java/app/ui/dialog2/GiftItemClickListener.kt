/*
 * Records the tapped gift's mode and position on the GiftDialog and, in mode 0, enables labelText
 * only if that gift's giftNum is at least 1.
 */
package app.ui.dialog2

import android.view.View
import app.databinding.RecyclerBinding4
import app.ui.adapter2.BaseAdapter

class GiftItemClickListener(private val dialog: GiftDialog, private val binding: RecyclerBinding4): BaseAdapter.OnItemClickListener {

    override fun onItemClick(mode: Int, position: Int, view: View) {
        dialog.selectedPosition = position
        dialog.selectionMode = mode
        if (mode == 0) {
            binding.labelText.isEnabled = dialog.gifts[position].giftNum >= 1
        }
    }
}
