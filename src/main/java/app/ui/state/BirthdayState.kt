/*
 * Holds a birthday hint and visibility; assignments send no change notifications.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class BirthdayState : BaseObservable() {
    @JvmField
    var hint: String = "Select your birthday"

    @JvmField

    var visible: Boolean = false
}
