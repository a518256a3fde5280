/*
 * Carries a match status and result; isSuccessMatch is true only when status equals 1.
 */
package net.mirinor.common.bean.event

import net.mirinor.common.bean.result.CharacterMatchRt

class CharacterMatchEvent {
    var status: Int? = 0
    var matchInfo: CharacterMatchRt? = null
    fun isSuccessMatch(): Boolean {
        return status != null && status == 1;
    }
}
