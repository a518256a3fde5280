/*
 * Wraps one optional invitation record. Its nested class stores the inviter and invitee ids, game
 * id, options string, state, record id and creation time.
 */
package net.mirinor.common.bean.event

class GameInviteEvent {
    var gameRecord: InviteDetail? = null

    override fun toString(): String {
        return "GameInviteEvent(gameRecord=$gameRecord)"
    }

    /**
     * Declared inner, so each InviteDetail can only be constructed from an existing
     * GameInviteEvent instance.
     */
    inner class InviteDetail {
        var byInviteUserId: Long = 0
        var createTime: Long = 0
        var gameId = 0
        var gameOptions: String? = null
        var gameState = 0
        var id: Long = 0
        var inviteUserId: Long = 0

        override fun toString(): String {
            return "InviteDetail(byInviteUserId=$byInviteUserId, createTime=$createTime, gameId=$gameId, gameOptions=$gameOptions, gameState=$gameState, id=$id, inviteUserId=$inviteUserId)"
        }
    }
}
