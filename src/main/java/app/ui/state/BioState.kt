/*
 * Bindable text, counter and visibility fields; assigning them sends no change notification.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class BioState : BaseObservable() {
    @JvmField
    var text: String = ""

    @JvmField

    var counter: String = "0/16"

    @JvmField

    var visible: Boolean = false
}
