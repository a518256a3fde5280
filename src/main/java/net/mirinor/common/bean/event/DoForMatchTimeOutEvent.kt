/*
 * Has no state, so every instance is interchangeable.
 */
package net.mirinor.common.bean.event

class DoForMatchTimeOutEvent
