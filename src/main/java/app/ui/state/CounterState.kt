package app.ui.state

import androidx.databinding.BaseObservable

/**
 * The text fields are set apart from total and current; nothing keeps them in step.
 */
class CounterState : BaseObservable() {
    var countText: String = "0 times"

    var limit: String = "0"

    var total: Int = 0

    var totalText: String = "0 times"

    var current: Int = 0

    var pageSize: Int = 4

    var maxWidth: Int = 8

    var minWidth: Int = 8

    var badge: String = ""

    var note: String = ""
}
