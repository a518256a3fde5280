package app.call.game

/**
 * Has no members of its own; all behaviour comes from BaseObservable.
 */
class GiftViewModel : androidx.databinding.BaseObservable() {

}
