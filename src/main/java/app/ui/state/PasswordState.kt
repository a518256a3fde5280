/*
 * Password field state whose hint and helper texts are formatted from string resources when an
 * instance is created, after the init block runs.
 */
package app.ui.state

import androidx.databinding.BaseObservable
import app.util2.AppUtils

class PasswordState : BaseObservable() {
    @JvmField var visible: Boolean = false

    init {
        // The formatted result is not kept.
        AppUtils.getFormattedString(2131887103, 0)
    }

    @JvmField var hint: String = AppUtils.getFormattedString(2131887104, 0)

    @JvmField var helper: String = AppUtils.getFormattedString(2131887101, 0)
}
