/*
 * Pairs an optional GameRecord with a nullable game name that defaults to an empty string.
 */
package net.mirinor.common.bean.result

class PrepareGameRt {
    var gameRecord: GameRecord? = null
    var gameName: String? = ""

    override fun toString(): String {
        return "PrepareGameRt(gameRecord=$gameRecord, gameName=$gameName)"
    }


}
