/*
 * Holds device screen settings as plain properties; of them, only enabled notifies data binding
 * observers when assigned.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class DeviceState : BaseObservable() {
    var enabled: Boolean = false
        set(value) {
            // The value is stored before notifying, so observers read the new value.
            field = value
            notifyPropertyChanged(55)
        }

    var mode: Int = 0

    var width: Int = 8

    var duration: String = "00:00s"

    var isResetVoice: Boolean = true

    var isLocalPhotoEmpty: Boolean = true

    var radius: Int = 8

    var elevation: Int = 8

    var clickable: Boolean = true

    var tip: String = ""
}
