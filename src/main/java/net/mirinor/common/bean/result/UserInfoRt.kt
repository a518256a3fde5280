/*
 * Pairs a nullable list of BlockBean items with a nullable InfoRt user, and both stay null until
 * set.
 */
package net.mirinor.common.bean.result

import net.mirinor.common.bean.adapter.BlockBean

class UserInfoRt {
    var instantList: List<BlockBean>? = null
    var user: InfoRt? = null

    override fun toString(): String {
        return "UserInfoRt(instantList=$instantList, user=$user)"
    }
}
