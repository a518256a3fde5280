/*
 * Holds a personal color result: the color's name, RGB text and link, text lines, four tags and
 * two color lists. It can travel between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel mirror each other field by field, and each companion CREATOR
 * rebuilds instances from a parcel. The nested ColorRt and MeasultResultTagRt classes follow the
 * same pattern for their own fields.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class MeasultResultRt() : Parcelable {

    var personalColor: String? = null
    var personalColorRgb: String? = null
    var personalcolorUrl: String? = null
    var contents: List<String>? = null
    var tag1: MeasultResultTagRt? = null
    var tag2: MeasultResultTagRt? = null
    var tag3: MeasultResultTagRt? = null
    var tag4: MeasultResultTagRt? = null
    var fitsWellColors: List<ColorRt>? = null
    var keepDistanceColors: List<ColorRt>? = null

    /**
     * Calling this() first applies the field defaults. The reads must follow the exact order of
     * writeToParcel: three strings, then tag1 to tag4. If one method changes without the other,
     * later fields read the wrong data. contents, fitsWellColors and keepDistanceColors are never
     * read, so they stay null in the rebuilt copy.
     */
    constructor(parcel: Parcel) : this() {
        personalColor = parcel.readString()
        personalColorRgb = parcel.readString()
        personalcolorUrl = parcel.readString()
        // The tag class's loader lets readParcelable resolve MeasultResultTagRt, and a tag written
        // as null comes back as null.
        tag1 = parcel.readParcelable(MeasultResultTagRt::class.java.classLoader)
        tag2 = parcel.readParcelable(MeasultResultTagRt::class.java.classLoader)
        tag3 = parcel.readParcelable(MeasultResultTagRt::class.java.classLoader)
        tag4 = parcel.readParcelable(MeasultResultTagRt::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(personalColor)
        parcel.writeString(personalColorRgb)
        parcel.writeString(personalcolorUrl)
        // The same flags pass to each nested tag unchanged.
        parcel.writeParcelable(tag1, flags)
        parcel.writeParcelable(tag2, flags)
        parcel.writeParcelable(tag3, flags)
        parcel.writeParcelable(tag4, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR because Android looks up a static field of that name to unparcel this
     * class.
     */
    companion object CREATOR : Parcelable.Creator<MeasultResultRt> {
        override fun createFromParcel(parcel: Parcel): MeasultResultRt {
            return MeasultResultRt(parcel)
        }

        /**
         * The array starts with all slots null, and the caller fills them.
         */
        override fun newArray(size: Int): Array<MeasultResultRt?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * One named color with a value and a link, parcelled as three strings in a fixed order.
     * colorName defaults to empty, while the other two default to null.
     */
    open class ColorRt() : Parcelable {
        var colorName: String? = ""
        var colorValue: String? = null
        var colorUrl: String? = null

        constructor(parcel: Parcel) : this() {
            colorName = parcel.readString()
            colorValue = parcel.readString()
            colorUrl = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(colorName)
            parcel.writeString(colorValue)
            parcel.writeString(colorUrl)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The CREATOR always builds a plain ColorRt, so fields added by a subclass are not
         * restored.
         */
        companion object CREATOR : Parcelable.Creator<ColorRt> {
            override fun createFromParcel(parcel: Parcel): ColorRt {
                return ColorRt(parcel)
            }

            override fun newArray(size: Int): Array<ColorRt?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One tag holding a percentage and a name, both kept as strings. Reads and writes must both go
     * percentage first, then name.
     */
    open class MeasultResultTagRt() : Parcelable {
        var percentage: String? = ""
        var name: String? = ""

        constructor(parcel: Parcel) : this() {
            percentage = parcel.readString()
            name = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(percentage)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<MeasultResultTagRt> {
            override fun createFromParcel(parcel: Parcel): MeasultResultTagRt {
                return MeasultResultTagRt(parcel)
            }

            override fun newArray(size: Int): Array<MeasultResultTagRt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
