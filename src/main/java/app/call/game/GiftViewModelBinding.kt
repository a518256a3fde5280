/*
 * Binds GiftViewModel as a BaseViewModel with no resources to clear.
 */
package app.call.game

import app.mvvm.BaseViewModel

class GiftViewModelBinding : BaseViewModel<GiftViewModel>() {
    override fun clearResources() {}
}
