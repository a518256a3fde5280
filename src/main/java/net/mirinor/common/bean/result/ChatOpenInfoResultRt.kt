/*
 * Carries chat-opening details for two people, the current user and another, in one Parcelable
 * object. It holds their ids, colors, color URLs, avatars, names, a follow flag, an intimacy
 * count, a match value, content strings and a friend flag. Android rebuilds it through CREATOR,
 * which calls the Parcel constructor. That constructor must read fields in exactly the order and
 * types that writeToParcel writes them.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class ChatOpenInfoResultRt() :Parcelable {
    var userId: Long = 0
    var otherUserId: Long = 0
    var personalColor: String? = null
    var otherUserPersonalColor: String? = null
    var personalColorUrl: String? = null
    var otherUserPersonalColorUrl: String? = null
    var userAvatar: String? = null
    var otherUserAvatar: String? = null
    var userName: String? = null
    var otherUserName: String? = null
    var isFocus: Int = 0
    var chatIntimacyNum: Int = 0
    var matchValue: String? = null
    /**
     * Nullable list; it goes through the parcel as a string list and comes back as an ArrayList.
     */
    var content: List<String>? = null
    var isFriends:Int=0

    override fun toString(): String {
        return "ChatOpenInfoResultRt(userId=$userId, otherUserId=$otherUserId, personalColor=$personalColor, otherUserPersonalColor=$otherUserPersonalColor, personalColorUrl=$personalColorUrl, otherUserPersonalColorUrl=$otherUserPersonalColorUrl, userAvatar=$userAvatar, otherUserAvatar=$otherUserAvatar, userName=$userName, otherUserName=$otherUserName, isFocus=$isFocus, chatIntimacyNum=$chatIntimacyNum, matchValue=$matchValue, content=$content, isFriends=$isFriends)"
    }


    /**
     * Order matters: a field added here must be read at the same position in the Parcel
     * constructor, or every later read gets shifted values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(userId)
        parcel.writeLong(otherUserId)
        parcel.writeString(personalColor)
        parcel.writeString(otherUserPersonalColor)
        parcel.writeString(personalColorUrl)
        parcel.writeString(otherUserPersonalColorUrl)
        parcel.writeString(userAvatar)
        parcel.writeString(otherUserAvatar)
        parcel.writeString(userName)
        parcel.writeString(otherUserName)
        parcel.writeInt(isFocus)
        parcel.writeInt(chatIntimacyNum)
        parcel.writeString(matchValue)
        // A null list is written as a null marker, so createStringArrayList returns null for it on
        // the other side.
        parcel.writeStringList(content)
        parcel.writeInt(isFriends)
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }
    /**
     * The primary constructor runs first, so the defaults are set and then each one is replaced by
     * the value read from the parcel.
     */
    constructor(parcel: Parcel) : this() {
        userId = parcel.readLong()
        otherUserId = parcel.readLong()
        personalColor = parcel.readString()
        otherUserPersonalColor = parcel.readString()
        personalColorUrl = parcel.readString()
        otherUserPersonalColorUrl = parcel.readString()
        userAvatar = parcel.readString()
        otherUserAvatar = parcel.readString()
        userName = parcel.readString()
        otherUserName = parcel.readString()
        isFocus = parcel.readInt()
        chatIntimacyNum = parcel.readInt()
        matchValue = parcel.readString()
        content = parcel.createStringArrayList()
        isFriends = parcel.readInt()
    }

    /**
     * Named CREATOR so that Android's Parcelable lookup finds it; newArray returns a typed array
     * filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ChatOpenInfoResultRt> {
        override fun createFromParcel(parcel: Parcel): ChatOpenInfoResultRt {
            return ChatOpenInfoResultRt(parcel)
        }

        override fun newArray(size: Int): Array<ChatOpenInfoResultRt?> {
            return arrayOfNulls(size)
        }
    }


}
