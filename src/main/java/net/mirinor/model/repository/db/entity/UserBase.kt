/*
 * Holds a loosely typed user summary, with every field a nullable string except a nullable tag
 * list, and makes it Parcelable. Parceling writes a single int marker, and reading consumes that
 * int and returns a new instance, so no field values travel through the Parcel.
 */
package net.mirinor.model.repository.db.entity

import android.os.Parcel
import android.os.Parcelable

class UserBase : Parcelable {
    var id: String? = null
    var name: String? = null
    var avatar: String? = null
    var age: String? = null
    var gender: String? = null
    var tagList: List<String>? = null
    override fun toString(): String {
        return "UserBase(id=$id, name='$name', avatar='$avatar', gender=$gender,tag=$tagList)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserBase> {
            override fun createFromParcel(parcel: Parcel): UserBase {
                parcel.readInt()
                return UserBase()
            }

            override fun newArray(size: Int): Array<UserBase?> {
                return arrayOfNulls(size)
            }
        }
    }
}
