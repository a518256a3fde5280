/*
 * Immutable pair of an instant id and a collect flag, compared by value.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class CollectEvent(val instantId: String, val collect: Boolean) : BaseEvent()
