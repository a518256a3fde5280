/*
 * Pairs a TagRepositoryRt list, which is null until set, with an integer matchNum; toString prints
 * both.
 */
package net.mirinor.common.bean.result

/**
 * 比赛条件及当前参赛人数
 */
class MatchConditionRt {

    var tag: List<TagRepositoryRt>? = null
    var matchNum: Int = 0


    override fun toString(): String {
        return "MatchConditionRt(matchNum=$matchNum, tag=$tag)"
    }
}
