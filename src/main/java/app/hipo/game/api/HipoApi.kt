/*
 * An open, empty subclass of RequestHeaders; subclasses inherit only what RequestHeaders provides.
 */
package app.hipo.game.api

import app.api.RequestHeaders

open class HipoApi : RequestHeaders() {

}
