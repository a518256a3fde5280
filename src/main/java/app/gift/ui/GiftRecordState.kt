/*
 * Bindable flag for whether the record list has finished loading, starting as true.
 */
package app.gift.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class GiftRecordState : BaseObservable() {

    @Bindable
    var loaded = true

}
