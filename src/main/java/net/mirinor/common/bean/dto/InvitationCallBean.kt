/*
 * Carries a type code, a matched user's id, avatar, name and channel name, and implements
 * Parcelable, so an instance can be written into a Parcel and rebuilt from it through the CREATOR
 * companion, which calls the Parcel constructor.
 */
package net.mirinor.common.bean.dto

import android.os.Parcel
import android.os.Parcelable

class InvitationCallBean() : Parcelable {
    var type = 0
    var matchUserId: Long = 0
    var avatar: String? = ""
    var name: String? = ""
    var channelName: String? = ""

    override fun toString(): String {
        return "InvitationCallBean(type=$type, matchUserId=$matchUserId, avatar=$avatar, name=$name, channelName=$channelName)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes an int, a long, then three strings; the Parcel constructor reads them back in this
     * same order, so both must change together or later fields are misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeLong(matchUserId)
        parcel.writeString(avatar)
        parcel.writeString(name)
        parcel.writeString(channelName)
    }

    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        matchUserId = parcel.readLong()
        avatar = parcel.readString()
        name = parcel.readString()
        channelName = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<InvitationCallBean> {
        override fun createFromParcel(parcel: Parcel): InvitationCallBean {
            return InvitationCallBean(parcel)
        }

        override fun newArray(size: Int): Array<InvitationCallBean?> {
            return arrayOfNulls(size)
        }
    }
}
