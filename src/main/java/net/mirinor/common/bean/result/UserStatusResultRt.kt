/*
 * Holds a nullable PersonalStatusRt label and an integer online state, and is Parcelable.
 * writeToParcel writes one Int and the Parcel constructor reads one Int, so those two must stay
 * matched.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class UserStatusResultRt() : Parcelable {
    var statusLabel: PersonalStatusRt? = null
    var onlineState: Int = 0

    // Only the online state is carried through the parcel
    constructor(parcel: Parcel) : this() {
        onlineState = parcel.readInt()
    }

    override fun toString(): String {
        return "UserStatusResultRt(statusLabel=$statusLabel, onlineState=$onlineState)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * statusLabel is not written, so an object rebuilt from this parcel keeps it as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(onlineState)
    }

    companion object CREATOR : Parcelable.Creator<UserStatusResultRt> {
        override fun createFromParcel(parcel: Parcel): UserStatusResultRt {
            return UserStatusResultRt(parcel)
        }

        override fun newArray(size: Int): Array<UserStatusResultRt?> {
            return arrayOfNulls(size)
        }
    }


}
