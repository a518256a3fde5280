/*
 * Holds a match screen state: opportunity counts and price, the online user count, a nullable list
 * of Planet entries, match start and end times as Longs, and two countdown values.
 */
package net.mirinor.common.bean.result

class PlanetRt {
    var matchOpportunity: Int = 0
    var onlineUserNum: Int = 0
    /**
     * Null until assigned; onlineUserNum is a separate field and is not computed from this list's
     * size.
     */
    var onlineUsers: List<Planet>? = null
    var isMatchTest: Int = 0
    var matchStartTime: Long = 0
    var matchEndTime: Long = 0
    var matchOpportunityPrice: Long = 0
    var soulMatchOpportunity: Int = 0
    var endCallCountdown: Int = 0
    var avatarCountdown: Int = 0

    /**
     * Lists every field except endCallCountdown and avatarCountdown.
     */
    override fun toString(): String {
        return "PlanetRt(matchOpportunity=$matchOpportunity, onlineUserNum=$onlineUserNum" +
                ", onlineUsers=$onlineUsers, isMatchTest=$isMatchTest, matchStartTime=$matchStartTime, matchEndTime=$matchEndTime" +
                ", matchOpportunityPrice=$matchOpportunityPrice, soulMatchOpportunity=$soulMatchOpportunity)"
    }


    /**
     * Open nested type for one user entry: its strings default to empty and its counts to zero, so
     * no field is ever null.
     */
    open class Planet {
        var id: Long = 0
        var name: String = ""
        var avatar: String = ""
        var gender: Int = 0
        var tag: String = ""
        var onlineState: Int = 0
        var accountId: String = ""
        var followCount: Long = 0
        var byfollowCount: Long = 0
        /**
         * Kept as a String, not a Boolean, so callers must compare against the string value.
         */
        var isNewInstant: String = ""
        var seenNum: Long = 0
        var collectionNum: Long = 0
        var matchDegree: Int = 0

        override fun toString(): String {
            return "Planet(id=$id, name='$name', avatar='$avatar', gender=$gender, tag='$tag', onlineState=$onlineState" +
                    ", accountId='$accountId', followCount=$followCount, byfollowCount=$byfollowCount, isNewInstant='$isNewInstant'" +
                    ", seenNum=$seenNum, collectionNum=$collectionNum" +
                    ", matchDegree=$matchDegree" +
                    ")"
        }
    }


}
