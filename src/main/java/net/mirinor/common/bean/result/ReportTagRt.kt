/*
 * Carries a report tag's id, name and description through a Parcel. writeToParcel writes them as
 * id, name, description, and the Parcel constructor reads them back in that same order.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class ReportTagRt() : Parcelable {
    var id: Int = 0
    var name: String? = ""
    var description: String? = ""

    /**
     * A null name or description written by writeToParcel is read back as null, not as the empty
     * default.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        description = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ReportTagRt> {
        override fun createFromParcel(parcel: Parcel): ReportTagRt {
            return ReportTagRt(parcel)
        }

        override fun newArray(size: Int): Array<ReportTagRt?> {
            return arrayOfNulls(size)
        }
    }
}
