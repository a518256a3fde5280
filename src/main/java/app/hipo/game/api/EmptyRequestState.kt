/*
 * Adds nothing to RequestHeaders; an open subclass with no state of its own.
 */
package app.hipo.game.api

import app.api.RequestHeaders

open class EmptyRequestState : RequestHeaders()
