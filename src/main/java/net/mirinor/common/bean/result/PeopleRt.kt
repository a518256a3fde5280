/*
 * Holds a user id and name, both defaulting to empty strings.
 */
package net.mirinor.common.bean.result

class PeopleRt {
    var uId: String = ""
    var userName: String = ""

    override fun toString(): String {
        return "PeopleRt(uId='$uId', userName='$userName')"
    }
}
