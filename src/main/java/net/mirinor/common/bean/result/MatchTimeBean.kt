/*
 * Describes one match option: name, matchNum, coin cost as a Double, image and state. Its strings
 * are non-null and start empty, so Kotlin code cannot assign null to them.
 */
package net.mirinor.common.bean.result

class MatchTimeBean {
    var id: Long = 0
    var name: String = ""
    var matchNum: Int = 0
    var hipoCoinCost: Double = 0.0
    var img: String = ""
    var state: Int = 0

    override fun toString(): String {
        return "MatchTimeBean(id=$id, name='$name', matchNum=$matchNum, hipoCoinCost=$hipoCoinCost, img='$img', state=$state)"
    }
}
