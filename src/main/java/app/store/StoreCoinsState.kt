/*
 * Bindable coin-balance text, starting at "0"; each assignment notifies BR.coins so bound views
 * refresh.
 */
package app.store

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import app.BR

class StoreCoinsState : BaseObservable() {

    @get:Bindable
    var coins: String = "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.coins)
        }
}
