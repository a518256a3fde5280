/*
 * Plain label, index and span count; assignments send no notifications.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class NicknameState : BaseObservable() {
    var label: String = ""

    var index: Int = 0

    var spanCount: Int = 4
}
