/*
 * Pairs a MeasultResultRt with a UserBase so both can travel together as one Parcelable.
 * writeToParcel writes the two nested objects in a fixed order, and the Parcel constructor reads
 * them back in that same order. Each read uses the nested type's own class loader so that type can
 * be rebuilt.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

import net.mirinor.model.repository.db.entity.UserBase

class QuestionMeasultResultRt() : Parcelable {
    var measultResult: MeasultResultRt? = null
    var userBase: UserBase? = null

    /**
     * Reads must stay in the order written, and a field written as null is read back as null.
     */
    constructor(parcel: Parcel) : this() {
        measultResult = parcel.readParcelable(MeasultResultRt::class.java.classLoader)
        userBase = parcel.readParcelable(UserBase::class.java.classLoader)
    }

    override fun toString(): String {
        return "QuestionMeasultResultRt(measultResult=$measultResult, userBase=$userBase)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(measultResult, flags)
        parcel.writeParcelable(userBase, flags)
    }

    companion object CREATOR : Parcelable.Creator<QuestionMeasultResultRt> {
        override fun createFromParcel(parcel: Parcel): QuestionMeasultResultRt {
            return QuestionMeasultResultRt(parcel)
        }

        override fun newArray(size: Int): Array<QuestionMeasultResultRt?> {
            return arrayOfNulls(size)
        }
    }

}
