/*
 * Holds a Long id, a nullable name and an integer iconRes, each zero or null by default.
 */
package net.mirinor.common.bean.result

class TagRepositoryRt {
    var id: Long = 0
    var name: String? = null
    var iconRes: Int = 0

    override fun toString(): String {
        return "TagRepositoryRt(id=$id, name=$name, iconRes=$iconRes)"
    }
}
