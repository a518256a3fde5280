/*
 * Holds a form's name, phone, address and enabled flag, each notifying observers on assignment;
 * rangeText and visible are plain fields that do not.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class FormState : BaseObservable() {
    var name: String = ""
        set(value) {
            // Storing first means listeners reading the property during notification get the new
            // value.
            field = value
            notifyPropertyChanged(52)
        }

    var phone: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(3)
        }

    var address: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(4)
        }

    var enabled: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(21)
        }

    var rangeText: String = "0/16"

    var visible: Boolean = false
}
