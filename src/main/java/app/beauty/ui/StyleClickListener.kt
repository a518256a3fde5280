/*
 * Handles a tap on a style item in BeautyPanel. It records the style index in the factory, moves
 * filterAdapter's highlight to it and applies the key of the item at that position in filters.
 */
package app.beauty.ui

import android.view.View
import app.ui.adapter2.BaseAdapter

class StyleClickListener(val panel: BeautyPanel) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View, parentPosition: Int, position: Int) {
        panel.mDataFactory.setCurrentStyleIndex(position)
        panel.filterAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        panel.mDataFactory.onStyleSelected(panel.filters[position].key)
    }
}
