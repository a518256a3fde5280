/*
 * Holds one loading flag, which ResetCFlagCallback clears in its finish().
 */
package app.hipo.game.api

import app.api.RequestHeaders

open class LoadingState : RequestHeaders() {

    var loading = false
}
