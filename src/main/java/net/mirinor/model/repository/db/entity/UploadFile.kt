/*
 * Records one file upload, with its local path, remote URL and completion flag, as a Room row that
 * can also be passed as a Parcelable. The parcel constructor reads the fields in the same order
 * that writeToParcel writes them, so both must change together.
 */
package net.mirinor.model.repository.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UploadFile() :Parcelable{
    /**
     * Room replaces the starting value of 0 with a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id:Long = 0
    override fun toString(): String {
        return "UploadFile(id=$id, uploadComplete=$uploadComplete, localPath=$localPath, remoteUrl=$remoteUrl)"
    }

    var uploadComplete:Boolean = false
    var localPath:String? = ""
    var remoteUrl:String? = ""

    /**
     * Read order id, flag, localPath, remoteUrl must match writeToParcel, or the fields shift into
     * each other.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        // Any nonzero byte counts as true, matching the 1 or 0 written for the flag.
        uploadComplete = parcel.readByte() != 0.toByte()
        localPath = parcel.readString()
        remoteUrl = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeByte(if (uploadComplete) 1 else 0)
        parcel.writeString(localPath)
        parcel.writeString(remoteUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through the static field CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<UploadFile> {
        override fun createFromParcel(parcel: Parcel): UploadFile {
            return UploadFile(parcel)
        }

        override fun newArray(size: Int): Array<UploadFile?> {
            return arrayOfNulls(size)
        }
    }

    }
