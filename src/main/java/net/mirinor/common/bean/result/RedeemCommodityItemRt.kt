/*
 * Carries one redeemable item's name, image, description, ids, price, limits, state and stock, and
 * passes them through a Parcel. writeToParcel and the Parcel constructor handle the ten fields in
 * one shared order, which differs from the declaration order, so the two must change together.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class RedeemCommodityItemRt() : Parcelable {
    var name: String? = ""
    var img: String? = ""
    var describe: String? = ""
    var id: Int = 0
    var redeemCommodityTypeId: Int = 0
    var price: Int = 0
    var redeemLimit: Int = 0
    var redeemPersonLimit: Int = 0
    var state: Int = 0
    var cardStock: Int = 0

    /**
     * Mirrors writeToParcel step by step, from id to cardStock, so a swapped read would put an int
     * where a string is expected.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        redeemCommodityTypeId = parcel.readInt()
        price = parcel.readInt()
        img = parcel.readString()
        redeemLimit = parcel.readInt()
        redeemPersonLimit = parcel.readInt()
        state = parcel.readInt()
        describe = parcel.readString()
        cardStock = parcel.readInt()
    }

    /**
     * The strings start empty, but a null written here is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(redeemCommodityTypeId)
        parcel.writeInt(price)
        parcel.writeString(img)
        parcel.writeInt(redeemLimit)
        parcel.writeInt(redeemPersonLimit)
        parcel.writeInt(state)
        parcel.writeString(describe)
        parcel.writeInt(cardStock)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RedeemCommodityItemRt> {
        override fun createFromParcel(parcel: Parcel): RedeemCommodityItemRt {
            return RedeemCommodityItemRt(parcel)
        }

        override fun newArray(size: Int): Array<RedeemCommodityItemRt?> {
            return arrayOfNulls(size)
        }
    }

}
