/*
 * Holds email input text and hints; only helper notifies observers on assignment, and the rest
 * change silently.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class EmailState : BaseObservable() {
    @JvmField
    var email: String = ""

    @JvmField

    var placeholder: String = ""

    @JvmField

    var hint: String = ""

    var helper: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(34)
        }

    var maxLength: Int = 4
}
