/*
 * Holds a user's profile and activity data. Gender and online state are ints; every other field,
 * counts included, is a nullable string that defaults to empty.
 */
package net.mirinor.common.bean.adapter

class FriendBean {
    var id: String? = ""
    var name: String? = ""
    var avatar: String? = ""
    var gender: Int = 0
    var tag: String? = ""
    var onlineState: Int = 0
    var accountId: String? = ""
    var followCount: String? = ""
    var byfollowCount: String? = ""
    var isNewInstant: String? = ""
    var seenNum: String? = ""
    /**
     * 这条 instant被收藏的次数
     */
    var collectionNum: String? = ""
    var lookTime: String? = ""
    var lookNum: String? = ""

    /**
     * The output is labelled InfoRt rather than with this class's name, so look for that label in
     * logs.
     */
    override fun toString(): String {
        return "InfoRt(id=$id, name='$name', avatar='$avatar', gender=$gender, tag='$tag', onlineState=$onlineState, accountId='$accountId', followCount=$followCount, byfollowCount=$byfollowCount, isNewInstant='$isNewInstant', seenNum=$seenNum, collectionNum=$collectionNum, lookTime=$lookTime, lookNum=$lookNum)"
    }

}
