/*
 * Holds an integer game state and an optional list of turntable conditions.
 */
package net.mirinor.common.bean.event

import net.mirinor.common.bean.adapter.TurntableConditionBean

/**
 * 确认申请玩游戏
 */
class GameConfirmApplyEvent {

    var gameState: Int = 0
    var gameOptions: List<TurntableConditionBean>? = null

}
