/*
 * Stateless class with no members beyond the implicit constructor.
 */
package net.mirinor.common.bean.event

class FloatBannerEvent
