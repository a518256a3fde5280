/*
 * Holds a phone string as a plain field without change notification.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class PhoneState : BaseObservable() {
    @JvmField
    var phone: String = ""
}
