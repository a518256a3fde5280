/*
 * Carries a nullable list of DailySignBean and a position that stays -1 until it is set.
 */
package net.mirinor.common.bean.result

import net.mirinor.common.bean.adapter.DailySignBean

class DailySignRt {
    var list: List<DailySignBean>? = null
    var position: Int = -1

    override fun toString(): String {
        return "DailySignRt(list=$list, position=$position)"
    }
}
