/*
 * Immutable value of an instant id plus a favourite flag, compared by value.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class FavoriteEvent(val instantId: String, val favourite: Boolean) : BaseEvent()
