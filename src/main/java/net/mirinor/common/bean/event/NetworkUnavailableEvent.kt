/*
 * Immutable BaseEvent with an integer type, so events with equal types compare equal.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class NetworkUnavailableEvent(
    val type: Int,
) : BaseEvent()
