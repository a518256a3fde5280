package app.call.game

/**
 * Has no members of its own; all behaviour comes from h.m.a.
 */
class GiftViewModel : h.m.a() {

}
