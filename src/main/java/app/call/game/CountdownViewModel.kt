package app.call.game

import android.view.View

class CountdownViewModel : androidx.databinding.BaseObservable() {

    var visible: Boolean = true
        set(value) {
            field = value
            // Only this property calls notifyPropertyChanged(75) on change; timeText and visibility do not.
            notifyPropertyChanged(75)
        }

    var userName: String? = null

    // The game entry's visibility: the binding reads it as visibility (field 69).
    var gameVisibility: Int
        get() = visibility
        set(value) { visibility = value }

    var timeText: String? = "00:00"



    @JvmField var visibility: Int = View.GONE
}
