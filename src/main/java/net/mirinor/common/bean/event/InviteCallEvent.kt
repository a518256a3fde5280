/*
 * Mutable holder pairing an invitation flag with an optional invitation payload; toString prints
 * both for logging.
 */
package net.mirinor.common.bean.event

import net.mirinor.common.bean.dto.InvitationCallBean

class InviteCallEvent {
    var invitation:Boolean = false
    var dataBean: InvitationCallBean? = null
    override fun toString(): String {
        return "InviteCallEvent(invitation=$invitation, dataBean=$dataBean)"
    }


}
