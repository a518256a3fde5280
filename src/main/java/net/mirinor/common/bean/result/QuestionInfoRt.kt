/*
 * Holds one question with its text fields and a nullable list of AnswerRt options. Both the
 * question and each answer implement Parcelable. For each type, writeToParcel and the Parcel
 * constructor must handle the fields in the same order, and the CREATOR object rebuilds instances
 * through that constructor. The answers list is not part of the parcel.
 */
package net.mirinor.common.bean.result

import android.os.Parcel
import android.os.Parcelable

/**
 * 获取问题
 */
class QuestionInfoRt() : Parcelable {

    var question_id: String? = ""        //问题唯一id
    var question: String? = ""        //问题文字
    var sort: String? = ""
    var imgurl: String? = ""   //   题干图片url
    var status: String? = ""
    var type: String? = ""
    var which: String? = ""
    var option: String? = ""
    var explain: String? = ""
    /**
     * Null until assigned, and null again after the object is rebuilt from a Parcel.
     */
    var answers: List<AnswerRt>? = null

    // answers are not written to or read from the parcel
    constructor(parcel: Parcel) : this() {
        // Reads the nine strings in the order writeToParcel writes them; readString returns null
        // where null was written, which these nullable fields accept.
        question_id = parcel.readString()
        question = parcel.readString()
        sort = parcel.readString()
        imgurl = parcel.readString()
        status = parcel.readString()
        type = parcel.readString()
        which = parcel.readString()
        option = parcel.readString()
        explain = parcel.readString()
    }

    /**
     * Any field added here must also be read in the same place in the Parcel constructor, or every
     * later field shifts by one.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question_id)
        parcel.writeString(question)
        parcel.writeString(sort)
        parcel.writeString(imgurl)
        parcel.writeString(status)
        parcel.writeString(type)
        parcel.writeString(which)
        parcel.writeString(option)
        parcel.writeString(explain)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this object to rebuild instances from a Parcel and to allocate typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<QuestionInfoRt> {
        override fun createFromParcel(parcel: Parcel): QuestionInfoRt {
            return QuestionInfoRt(parcel)
        }

        override fun newArray(size: Int): Array<QuestionInfoRt?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Open, Parcelable answer option; it is parceled as type then content, in both directions.
     */
    open class AnswerRt() : Parcelable {

        /**
         * Defaults to an empty string, while content defaults to null.
         */
        var type: String? = ""   //   答案类型
        var content: String? = null   //   选项的实际内容

        constructor(parcel: Parcel) : this() {
            type = parcel.readString()
            content = parcel.readString()
        }

        override fun toString(): String {
            return "AnswerRt(type=$type, content=$content)"
        }

        /**
         * Must keep the same order as the Parcel constructor above.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type)
            parcel.writeString(content)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AnswerRt> {
            override fun createFromParcel(parcel: Parcel): AnswerRt {
                return AnswerRt(parcel)
            }

            override fun newArray(size: Int): Array<AnswerRt?> {
                return arrayOfNulls(size)
            }
        }
    }
}
