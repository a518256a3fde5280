/*
 * Describes one game by id, name, image, option count and state; the name and image start empty
 * but may be null.
 */
package net.mirinor.common.bean.result

class GameItem {
    var id: Long = 0 //游戏id
    var gameName: String? = "" //游戏名称
    var gameImg: String? = "" //游戏图片
    var gameOptionNum = 0 //选项个数
    var gameState = 0
    override fun toString(): String {
        return "GameItem(id=$id, gameName=$gameName, gameImg=$gameImg, gameOptionNum=$gameOptionNum, gameState=$gameState)"
    }

}
