/*
 * Replaces the shared friend cache's list with the rows of a successful paged friend response.
 */
package app.main.actions

import app.cache.FriendCache
import app.api.RequestHeaders
import app.api.RequestTag
import net.mirinor.common.bean.PageWrapper2
import net.mirinor.common.bean.adapter.FriendBean

class FriendListCallback : RequestHeaders.ResponseCallback {
    override fun onCallBack(tag: RequestTag, successed: Boolean, response: Any?) {
        // A failed request, or a page whose rows are null or empty, leaves the cached list as it
        // was.
        if (successed) {
            // On success the response must be non-null, or the !! throws.
            val pw = response!! as PageWrapper2<FriendBean>
            "Net通知live更新数据 $pw"
            if (pw.rows != null && !pw.rows!!.isEmpty()) {
                val friendCache = FriendCache.sharedFriendCache
                // Clearing before adding leaves the cache holding exactly this page instead of
                // accumulating pages.
                friendCache.friends.clear()
                friendCache.friends.addAll(pw.rows!!)
            }
        }
    }
}
