/*
 * Holds a value picker's range, labels and grid sizes, mostly as strings; index, rows and columns
 * notify observers when set, and the rest do not.
 */
package app.ui.state

import androidx.databinding.BaseObservable

class WeightState : BaseObservable() {
    var minValue: String = "0"

    var index: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(67)
        }

    var title: String = ""

    @JvmField var label: String = ""

    @JvmField var hint: String = ""

    var helper: String = ""

    var maxValue: String = "0"

    var unit: String = "0"

    var step: String = "0"

    /**
     * The value fields are text, not numbers; defaultValue starts at "18" while the others start
     * at "0".
     */
    var defaultValue: String = "18"

    var currentValue: String = "0"

    @JvmField var count: Int = 0

    var rows: Int = 4
        set(value) {
            field = value
            notifyPropertyChanged(72)
        }

    var columns: Int = 4
        set(value) {
            field = value
            notifyPropertyChanged(68)
        }

    var padding: Int = 4
}
