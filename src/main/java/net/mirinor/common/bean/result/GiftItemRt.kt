/*
 * Describes one gift and ships with defaults: name "Rose", worth 10.0 and a remark that gifts
 * expire after 24 hours. It implements Parcelable so it can be passed between Android components.
 * CREATOR rebuilds it through the Parcel constructor, which must read in the same order as
 * writeToParcel.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

//礼物列表项对象
class GiftItemRt() : Parcelable {

    var id: Int = 0
    var giftName: String? = "Rose"
    var giftType: Int = 0
    var giftImg: String? = ""
    var giftAnimation: String? = ""
    var giftState: Int = 0
    /**
     * A Double, so it goes through the parcel with writeDouble and readDouble.
     */
    var giftWorth: Double = 10.0
    var giftRemark: String? =
        "The time limit of your gifts is 24hours , all of the overtime gifts will be deleted."
    var giftNum: Int = 0

    override fun toString(): String {
        return "GiftItemRt(id=$id, giftName=$giftName, giftType=$giftType, giftImg=$giftImg, " +
                "giftAnimation=$giftAnimation, giftState=$giftState, giftWorth=$giftWorth, " +
                "giftRemark=$giftRemark, giftNum=$giftNum)"
    }


    /**
     * The write sequence is int, string, int, string, string, int, double, string, int. The Parcel
     * constructor must read that exact sequence, or values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(giftName)
        parcel.writeInt(giftType)
        parcel.writeString(giftImg)
        parcel.writeString(giftAnimation)
        parcel.writeInt(giftState)
        parcel.writeDouble(giftWorth)
        parcel.writeString(giftRemark)
        parcel.writeInt(giftNum)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * The defaults are set first and then overwritten; a null string read from the parcel replaces
     * a default such as "Rose".
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        giftName = parcel.readString()
        giftType = parcel.readInt()
        giftImg = parcel.readString()
        giftAnimation = parcel.readString()
        giftState = parcel.readInt()
        giftWorth = parcel.readDouble()
        giftRemark = parcel.readString()
        giftNum = parcel.readInt()
    }

    /**
     * Named CREATOR so that Android finds it; newArray returns a typed array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<GiftItemRt> {
        override fun createFromParcel(parcel: Parcel): GiftItemRt {
            return GiftItemRt(parcel)
        }

        override fun newArray(size: Int): Array<GiftItemRt?> {
            return arrayOfNulls(size)
        }
    }


}
