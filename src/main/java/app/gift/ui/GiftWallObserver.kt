/*
 * Observer registered on the gift wall state; its onChanged takes no action.
 */
package app.gift.ui

import androidx.lifecycle.Observer

class GiftWallObserver : Observer<GiftWallState> {
    override fun onChanged(state: GiftWallState?) {
    }
}
