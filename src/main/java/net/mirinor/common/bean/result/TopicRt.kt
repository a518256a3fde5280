/*
 * Carries a topic's id, role, tag, sort order, text, intro, image, two timestamps and two status
 * values, and passes them through a Parcel. writeToParcel writes the eleven fields as Longs, Ints
 * and Strings in one sequence, and the Parcel constructor reads them back in that same sequence.
 * The two lists must stay in step.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

class TopicRt() : Parcelable {
    var id: Long = 0
    var role: Int = 0
    var tag: Int = 0
    /**
     * Defaults to 1 rather than 0, and the Parcel constructor replaces it with the written value.
     */
    var sort: Int = 1
    var topic: String? = null
    var intro: String? = null
    var subjectImage: String? = null
    var createTime: Long = 0
    var updateTime: Long = 0
    var status: Int = 0
    var auditStatus: Int = 0

    /**
     * Types must match as well as order: id, createTime and updateTime are Longs, and the three
     * strings sit between sort and createTime.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        role = parcel.readInt()
        tag = parcel.readInt()
        sort = parcel.readInt()
        topic = parcel.readString()
        intro = parcel.readString()
        subjectImage = parcel.readString()
        createTime = parcel.readLong()
        updateTime = parcel.readLong()
        status = parcel.readInt()
        auditStatus = parcel.readInt()
    }

    override fun toString(): String {
        return "TopicRt(id=$id, role=$role, tag=$tag, sort=$sort, topic=$topic, intro=$intro, subjectImage=$subjectImage, createTime=$createTime, updateTime=$updateTime, status=$status, auditStatus=$auditStatus)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(role)
        parcel.writeInt(tag)
        parcel.writeInt(sort)
        parcel.writeString(topic)
        parcel.writeString(intro)
        parcel.writeString(subjectImage)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeInt(status)
        parcel.writeInt(auditStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TopicRt> {
        override fun createFromParcel(parcel: Parcel): TopicRt {
            return TopicRt(parcel)
        }

        override fun newArray(size: Int): Array<TopicRt?> {
            return arrayOfNulls(size)
        }
    }

}
