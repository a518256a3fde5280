/*
 * Declares a class with no members, so an instance carries no state of its own.
 */
package net.mirinor.common.bean.event

class UpdateFloatTalkEvent {
}
