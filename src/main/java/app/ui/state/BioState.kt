package app.ui.state

import androidx.databinding.BaseObservable

/**
 * Plain fields: changes after binding are not announced to bound views.
 */
class BioState : BaseObservable() {
    var text: String = ""

    var counter: String = "0/16"

    var visible: Boolean = false
}
