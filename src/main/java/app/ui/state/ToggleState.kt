/*
 * Holds one checked flag, true by default, with no notifications.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class ToggleState : BaseObservable() {
    var checked: Boolean = true
}
