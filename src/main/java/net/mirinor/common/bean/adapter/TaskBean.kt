/*
 * Describes one task, with its counts, status, image and an optional nested TaskPrize, and lets
 * both travel between Android components as Parcels. Gson maps the JSON key taskTime onto
 * taskMaxNum. TaskBean parcels TaskPrize through writeParcelable, so the outer write and read
 * sequences each contain the inner one. Every reader must consume fields in exactly the order its
 * writer produced them.
 */
package net.mirinor.common.bean.adapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TaskBean() : Parcelable {
    var showGetNumAnimal = false
    var id: Long = 0
    var name: String? = ""
    var describe: String? = ""
    var prizeNumber:Int = 0
    var status = 0
    var taskType = 0
    var unaccalimed = 0
    var received = 0
    var imgUrl: String? = ""
    /**
     * Without this annotation Gson would look for a JSON key named taskMaxNum and leave the field
     * at 0.
     */
    @SerializedName("taskTime")
    var taskMaxNum = 0
    var taskPrize: TaskPrize? = null

    /**
     * Sequence: byte, long, four ints, two strings, two ints, string, parcelable; the Parcel
     * constructor below repeats it exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // True is written as 1 and false as 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (showGetNumAnimal) 1 else 0)
        parcel.writeLong(id)
        parcel.writeInt(prizeNumber)
        parcel.writeInt(taskMaxNum)
        parcel.writeInt(taskType)
        parcel.writeInt(status)
        parcel.writeString(imgUrl)
        parcel.writeString(name)
        parcel.writeInt(received)
        parcel.writeInt(unaccalimed)
        parcel.writeString(describe)
        // A null taskPrize is recorded as a null marker and comes back as null.
        parcel.writeParcelable(taskPrize, flags)
    }

    /**
     * Mirrors writeToParcel step by step: byte, long, int, int, int, int, string, string, int,
     * int, string, parcelable.
     */
    constructor(parcel: Parcel) : this() {
        showGetNumAnimal = parcel.readByte() != 0.toByte()
        id = parcel.readLong()
        prizeNumber = parcel.readInt()
        taskMaxNum = parcel.readInt()
        taskType = parcel.readInt()
        status = parcel.readInt()
        imgUrl = parcel.readString()
        name = parcel.readString()
        received = parcel.readInt()
        unaccalimed = parcel.readInt()
        describe = parcel.readString()
        // Passing TaskPrize's class loader lets the Parcel instantiate the nested class by name.
        taskPrize = parcel.readParcelable<TaskPrize>(TaskPrize::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(parcel)
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Nested prize record parcelled inside TaskBean; its own write and read sequences are long,
     * string, string, int, int, string.
     */
    class TaskPrize() : Parcelable {
        var id = 0L
        var name: String? = ""
        var describe: String? = ""
        var type = 0
        var businessId = 0
        var iconUrl: String? = ""
        override fun toString(): String {
            return "TaskPrize(id=$id, name=$name, describe=$describe, type=$type, businessId=$businessId, iconUrl=$iconUrl)"
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(name)
            parcel.writeString(describe)
            parcel.writeInt(type)
            parcel.writeInt(businessId)
            parcel.writeString(iconUrl)
        }

        constructor(parcel: Parcel) : this() {
            id = parcel.readLong()
            name = parcel.readString()
            describe = parcel.readString()
            type = parcel.readInt()
            businessId = parcel.readInt()
            iconUrl = parcel.readString()
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TaskPrize> {
            override fun createFromParcel(parcel: Parcel): TaskPrize {
                return TaskPrize(parcel)
            }

            override fun newArray(size: Int): Array<TaskPrize?> {
                return arrayOfNulls(size)
            }
        }
    }
}
