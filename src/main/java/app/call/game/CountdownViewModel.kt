package app.call.game

import android.view.View

class CountdownViewModel : androidx.databinding.BaseObservable() {

    var visible: Boolean = true
        set(value) {
            field = value
            // Only this property calls c(75) on change; timeText and visibility do not.
            c(75)
        }

    var timeText: String? = "00:00"



    var visibility: Int = View.GONE
}
