/*
 * Holds one enabled flag, true by default, without change notification.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class SwitchState : BaseObservable() {
    var enabled: Boolean = true
}
