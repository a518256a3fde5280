/*
 * Holds refreshing and busy flags, which ResetODFlagCallback and ResetOCFlagCallback respectively
 * clear.
 */
package app.hipo.game.api

import app.api.RequestHeaders

open class BusyState : RequestHeaders() {

    var refreshing = false
    var busy = false
}
