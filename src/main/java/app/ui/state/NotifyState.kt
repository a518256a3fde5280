/*
 * Holds one notify flag whose assignment sends a change notification.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class NotifyState : BaseObservable() {
    var notify: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(19)
        }
}
