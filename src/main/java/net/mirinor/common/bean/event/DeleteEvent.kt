/*
 * Immutable value holding only the id of an instant.
 */
package net.mirinor.common.bean.event

import app.model.event.BaseEvent

data class DeleteEvent(val instantId: String) : BaseEvent()
