/*
 * Profile screen state; hint, age and count notify observers when assigned, and every other field
 * is a plain value without notification.
 */
package app.ui.state

import androidx.databinding.BaseObservable
import app.util2.AppUtils

class ProfileState : BaseObservable() {
    var title: String = ""

    @JvmField var subtitle: String = ""

    var leftIcon: String = ""

    var rightIcon: String = ""

    @JvmField var value: String = ""

    /**
     * The initial hint is loaded from a string resource at construction and may be null, the only
     * nullable field here.
     */
    var hint: String? = AppUtils.getString(2131886343)
        set(value) {
            field = value
            notifyPropertyChanged(76)
        }

    var helper: String = ""

    var summary: String = ""

    var visible: Boolean = true

    var age: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    @JvmField var weight: Int = 0

    var count: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(77)
        }

    var maxLength: Int = 0

    var maxLines: Int = 8
}
