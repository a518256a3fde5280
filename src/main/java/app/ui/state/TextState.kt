/*
 * Plain label, index and span count fields with no notification.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class TextState : BaseObservable() {
    @JvmField
    var label: String = ""

    @JvmField

    var index: Int = 0

    @JvmField

    var spanCount: Int = 4
}
