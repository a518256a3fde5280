/*
 * Process-wide singleton holding one mutable user id, preset to a fixed string.
 */
package net.mirinor.common.bean

object UserInfo {
    var userId: String = "1123"
}
