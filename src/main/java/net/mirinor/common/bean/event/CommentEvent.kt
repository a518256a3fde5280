/*
 * Immutable value pairing an instant id with a boolean comment flag.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class CommentEvent(val instantId: String, val comment: Boolean) : BaseEvent()
