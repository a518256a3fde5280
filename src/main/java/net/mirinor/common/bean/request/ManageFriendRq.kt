/*
 * Holds an integer type and a nullable list of uIds, which stays null until assigned.
 */
package net.mirinor.common.bean.request

class ManageFriendRq {
    var type = 0
    var uIds: List<String>? = null
    override fun toString(): String {
        return "ManageFriendRq(type=$type, uIds=$uIds)"
    }
}
