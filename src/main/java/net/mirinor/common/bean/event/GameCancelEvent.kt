/*
 * Empty class; creating an instance is all it supports.
 */
package net.mirinor.common.bean.event

class GameCancelEvent
