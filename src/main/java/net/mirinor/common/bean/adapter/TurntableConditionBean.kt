/*
 * Holds one turntable game condition, with defaults of gameId 1 and gameOption "Big adventure",
 * and parcels its five fields in the order int, int, string, int, string.
 */
package net.mirinor.common.bean.adapter

import android.os.Parcel
import android.os.Parcelable

class TurntableConditionBean() : Parcelable {
    var id: Int = 0
    var gameId: Int = 1
    var gameOption: String? = "Big adventure"
    var state: Int = 0
    var gameImg: String? = ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(gameId)
        parcel.writeString(gameOption)
        parcel.writeInt(state)
        parcel.writeString(gameImg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Values read here replace the primary constructor's defaults, so a gameOption written as null
     * stays null rather than reverting to "Big adventure".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        gameId = parcel.readInt()
        gameOption = parcel.readString()
        state = parcel.readInt()
        gameImg = parcel.readString()
    }

    companion object CREATOR : Parcelable.Creator<TurntableConditionBean> {
        override fun createFromParcel(parcel: Parcel): TurntableConditionBean {
            return TurntableConditionBean(parcel)
        }

        override fun newArray(size: Int): Array<TurntableConditionBean?> {
            return arrayOfNulls(size)
        }
    }

}
