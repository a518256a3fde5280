/*
 * Wraps a nullable list of GameItem entries returned as one result.
 */
package net.mirinor.common.bean.result

class GameRt {
    var gameList: List<GameItem>? = null
    override fun toString(): String {
        return "GameRt(gameList=$gameList)"
    }
}
