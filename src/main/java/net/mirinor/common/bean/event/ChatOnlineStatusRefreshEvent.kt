/*
 * Field-less class whose only information is its own type.
 */
package net.mirinor.common.bean.event

class ChatOnlineStatusRefreshEvent
