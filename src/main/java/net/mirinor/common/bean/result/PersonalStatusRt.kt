/*
 * Holds a status label: a name, an image string and an Int id, passed through Android's Parcelable
 * mechanism.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class PersonalStatusRt() : android.os.Parcelable {
    var statusLabelName: String = ""
    var statusLabelImg: String = ""
    var statusLabelId: Int = 0
    constructor(parcel: Parcel) : this() {
        // readString can return null, and toString then turns it into the text "null", so these
        // fields never end up null.
        statusLabelName = parcel.readString().toString()
        statusLabelImg = parcel.readString().toString()
        statusLabelId = parcel.readInt()
    }



    override fun toString(): String {
        return "PersonalStatusRt(statusLabelName='$statusLabelName', statusLabelImg='$statusLabelImg', statusLabelId=$statusLabelId)"
    }

    /**
     * The write order here (name, image, id) must match the read order in the Parcel constructor,
     * or the fields are swapped on the way back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statusLabelName)
        parcel.writeString(statusLabelImg)
        parcel.writeInt(statusLabelId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this object to rebuild instances from a Parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<PersonalStatusRt> {
        override fun createFromParcel(parcel: Parcel): PersonalStatusRt {
            return PersonalStatusRt(parcel)
        }

        override fun newArray(size: Int): Array<PersonalStatusRt?> {
            return arrayOfNulls(size)
        }
    }


}
