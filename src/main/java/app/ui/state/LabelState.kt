/*
 * Holds label texts; text and secondary notify observers when assigned, while primary is a plain
 * field.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class LabelState : BaseObservable() {
    @JvmField
    var primary: String = ""

    var text: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(30)
        }

    var secondary: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(32)
        }
}
