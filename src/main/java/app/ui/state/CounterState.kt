/*
 * Holds counter texts, limits and layout sizes as plain fields that send no change notifications,
 * so callers trigger a refresh themselves through setChange.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class CounterState : BaseObservable() {
    @JvmField
    var countText: String = "0 times"

    @JvmField

    var limit: String = "0"

    @JvmField

    var total: Int = 0

    @JvmField

    var totalText: String = "0 times"

    @JvmField

    var current: Int = 0

    @JvmField

    var pageSize: Int = 4

    @JvmField

    var maxWidth: Int = 8

    @JvmField

    var minWidth: Int = 8

    @JvmField

    var badge: String = ""

    @JvmField

    var note: String = ""

    /** The planet tab's name for pageSize, the visibility of the colour test hint. */
    var show: Int
        get() = pageSize
        set(value) {
            // Writing show stores into pageSize, so both names always read the same value; no
            // notification is sent.
            pageSize = value
        }

    fun setChange(fieldId: Int) = notifyPropertyChanged(fieldId)
}
