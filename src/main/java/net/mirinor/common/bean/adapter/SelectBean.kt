/*
 * Tracks one selected item by its local path, compressed path, remote URL, selection order and
 * upload state, and carries it across Android components as a Parcel. writeToParcel and the Parcel
 * constructor must stay in lockstep.
 */
package net.mirinor.common.bean.adapter

import android.os.Parcel
import android.os.Parcelable

class SelectBean() : Parcelable {
    var selectPath: String? = ""
    var compressPath: String? = ""
    var remoteUrl: String? = ""
    var selectOder = 0
    var uploadComplete = false
    override fun toString(): String {
        return "SelectBean(selectPath=$selectPath, selectOder=$selectOder, compressPath=$compressPath, remoteUrl=$remoteUrl, uploadComplete=$uploadComplete)"
    }

    /**
     * Reads must mirror writeToParcel field for field in the same order: string, int, string,
     * string, byte.
     */
    constructor(parcel: Parcel) : this() {
        selectPath = parcel.readString()
        selectOder = parcel.readInt()
        remoteUrl = parcel.readString()
        compressPath = parcel.readString()
        // The boolean travels as a byte, so any nonzero byte reads back as true.
        uploadComplete = parcel.readByte() != 0.toByte()
    }

    /**
     * If two string writes here are swapped without swapping the matching reads, their values
     * silently trade places, for example remoteUrl and compressPath.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectPath)
        parcel.writeInt(selectOder)
        parcel.writeString(remoteUrl)
        parcel.writeString(compressPath)
        parcel.writeByte(if (uploadComplete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this Creator through the static CREATOR field to rebuild SelectBean instances.
     */
    companion object CREATOR : Parcelable.Creator<SelectBean> {
        override fun createFromParcel(parcel: Parcel): SelectBean {
            return SelectBean(parcel)
        }

        override fun newArray(size: Int): Array<SelectBean?> {
            return arrayOfNulls(size)
        }
    }
}
