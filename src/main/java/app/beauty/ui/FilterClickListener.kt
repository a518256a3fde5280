/*
 * Handles a tap on a filter item in FilterPanelView. It stores the index in the data factory,
 * moves the adapter highlight there and redraws, then passes the item's key, the value 0.4 and its
 * desRes to onFilterSelected.
 */
package app.beauty.ui

import android.view.View
import app.ui.adapter2.BaseAdapter

class FilterClickListener(val panel: FilterPanelView) : BaseAdapter.OnItemChildClickListener {
    override fun onItemChildClick(view: View, parentPosition: Int, position: Int) {
        panel.dataFactory.setCurrentFilterIndex(position)
        panel.filterAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        panel.dataFactory.onFilterSelected(panel.filterItems[position].key, 0.4, panel.filterItems[position].desRes)
    }
}
