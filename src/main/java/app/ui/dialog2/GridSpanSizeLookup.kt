/*
 * Grid span lookup: position 6 takes 3 spans, every other 1.
 */
package app.ui.dialog2

import androidx.recyclerview.widget.GridLayoutManager

class GridSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 6) 3 else 1
    }
}
