/*
 * Holds an intimacy count, a saturation flag, an optional nested gift and a gift message, and
 * implements Parcelable for both the outer class and the nested GiftRt. The outer writeToParcel
 * embeds the gift with writeParcelable, and the Parcel constructor reads it back with GiftRt's
 * class loader. For that reason the field order in each class's write and read must stay aligned.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class ChatIntimacyResultRt() : Parcelable {
    var chatIntimacyNum = 0
    var isSaturated = 0  //  是否饱和
    var gift : GiftRt? = null
    var giftMessage : String? = null

    constructor( parcel: Parcel) : this() {
        chatIntimacyNum = parcel.readInt()
        isSaturated = parcel.readInt()
        // If writeParcelable was given a null gift, readParcelable returns null here, so a missing
        // gift comes back as null. The class loader lets the platform locate GiftRt's CREATOR.
        gift = parcel.readParcelable(GiftRt::class.java.classLoader)
        giftMessage = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatIntimacyNum)
        parcel.writeInt(isSaturated)
        parcel.writeParcelable(gift, flags)
        parcel.writeString(giftMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    open class GiftRt() : Parcelable {
        var giftName: String? = null
        var giftType = 0
        var giftImg: String? = null
        var giftAnimation: String? = null
        var giftState = 0

        /**
         * Reads string, int, string, string and int, in the same order that GiftRt's writeToParcel
         * below writes them.
         */
        constructor(parcel: Parcel) : this() {
            giftName = parcel.readString()
            giftType = parcel.readInt()
            giftImg = parcel.readString()
            giftAnimation = parcel.readString()
            giftState = parcel.readInt()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(giftName)
            parcel.writeInt(giftType)
            parcel.writeString(giftImg)
            parcel.writeString(giftAnimation)
            parcel.writeInt(giftState)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<GiftRt> {
            override fun createFromParcel(parcel: Parcel): GiftRt {
                return GiftRt(parcel)
            }

            override fun newArray(size: Int): Array<GiftRt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * This is the outer CREATOR. The nested GiftRt has its own CREATOR, which readParcelable uses
     * for the gift field.
     */
    companion object CREATOR : Parcelable.Creator<ChatIntimacyResultRt> {
        override fun createFromParcel(parcel: Parcel): ChatIntimacyResultRt {
            return ChatIntimacyResultRt(parcel)
        }

        override fun newArray(size: Int): Array<ChatIntimacyResultRt?> {
            return arrayOfNulls(size)
        }
    }
}
