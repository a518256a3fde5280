/*
 * Holds the options a game starter can choose from and a nullable list of default option values.
 */
package net.mirinor.common.bean.result

import net.mirinor.common.bean.adapter.TurntableConditionBean

/**
 * 游戏发起人条件选择
 */

class GameConditionRt {
    var gameOptions: List<TurntableConditionBean>? = null
    var defaultOption:List<Int>?=null
}
