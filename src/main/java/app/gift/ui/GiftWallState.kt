/*
 * Bindable text for the gift-light value, empty until a response sets it.
 */
package app.gift.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class GiftWallState : BaseObservable() {

    @Bindable
    @JvmField var giftLight = ""

}
