/*
 * Holds six banner display fields and implements Parcelable. writeToParcel writes the fields in a
 * fixed order, the Parcel constructor reads them back in that same order, and CREATOR calls that
 * constructor when the platform rebuilds an instance from a parcel.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class BannerRt() : Parcelable {
    var contentType: Int = 0
    var imgUrl: String? = null
    var linkUrl: String? = null
    var openType: Int = 0
    var floatImgUrl: String? = null
    /**
     * Unlike the other int fields, this one defaults to 1, not 0.
     */
    var closeIcon:Int = 1

    /**
     * The reads must match writeToParcel's order exactly: int, string, string, int, string, int.
     * Changing the order on only one side puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        contentType = parcel.readInt()
        imgUrl = parcel.readString()
        linkUrl = parcel.readString()
        openType = parcel.readInt()
        floatImgUrl = parcel.readString()
        closeIcon = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(contentType)
        parcel.writeString(imgUrl)
        parcel.writeString(linkUrl)
        parcel.writeInt(openType)
        parcel.writeString(floatImgUrl)
        parcel.writeInt(closeIcon)
    }

    override fun toString(): String {
        return "BannerRt(contentType=$contentType, imgUrl=$imgUrl, linkUrl=$linkUrl, openType=$openType, floatImgUrl=$floatImgUrl, closeIcon=$closeIcon)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the static CREATOR field by that name to rebuild parcelled BannerRt objects.
     * newArray returns nulls for the platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<BannerRt> {
        override fun createFromParcel(parcel: Parcel): BannerRt {
            return BannerRt(parcel)
        }

        override fun newArray(size: Int): Array<BannerRt?> {
            return arrayOfNulls(size)
        }
    }
}
