/*
 * Immutable BaseEvent carrying an integer type for a badge refresh.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class RefreshBadgeNumberEvent  (val type: Int) : BaseEvent()
