/*
 * Immutable BaseEvent carrying one non-null search key string.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class SearchInstantEvent(
    val searchKey: String,
) : BaseEvent()
