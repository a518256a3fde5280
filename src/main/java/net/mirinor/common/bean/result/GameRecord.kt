/*
 * Records one game invitation with its record id, the inviting and invited user ids, the game id,
 * and the chosen options kept as one nullable string.
 */
package net.mirinor.common.bean.result

class GameRecord {
    var id: Long = 0
    var inviteUserId: Long = 0
    var byInviteUserId: Long = 0
    var gameId: Long = 0
    var gameOptions: String? = null
    override fun toString(): String {
        return "GameRecord(id=$id, inviteUserId=$inviteUserId, byInviteUserId=$byInviteUserId, gameId=$gameId, gameOptions=$gameOptions)"
    }
}
