/*
 * Immutable value pairing an account id string with a follow flag.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class FollowEvent(val accountId: String, val follow: Boolean) : BaseEvent()
