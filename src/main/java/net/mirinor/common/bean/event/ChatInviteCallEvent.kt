/*
 * Empty marker class with no fields, so only its type tells instances apart.
 */
package net.mirinor.common.bean.event

class ChatInviteCallEvent
