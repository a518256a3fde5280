/*
 * Nullable match status paired with an optional match result.
 */
package net.mirinor.common.bean.event

import net.mirinor.common.bean.result.CharacterMatchRt

class PopupMatchEvent {
    var status: Int? = 0
    var matchInfo: CharacterMatchRt? = null
    /**
     * A null status or the default 0 gives false, and only 1 counts as success.
     */
    fun isSuccessMatch(): Boolean {
        return status != null && status == 1
    }
}
