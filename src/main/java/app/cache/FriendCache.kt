/*
 * Holds one process-wide friend list, reached through sharedFriendCache, which FriendPageViewModel
 * refills from fetched friend-list pages.
 */
package app.cache

import net.mirinor.common.bean.adapter.FriendBean

class FriendCache private constructor() {
    var friends: MutableList<FriendBean>

    // Only the first cached friend is compared
    fun matchesFirstFriend(word: String?): Boolean {
        for (bean in friends) {
            // The id match is case-sensitive, and an empty list returns false.
            return bean.id.equals(word, false)
        }
        return false
    }
    init {
        this.friends = ArrayList()
    }

    companion object {
        val sharedFriendCache: FriendCache = Holder.instance
    }

    object Holder {
        val instance: FriendCache = FriendCache()
    }
}
