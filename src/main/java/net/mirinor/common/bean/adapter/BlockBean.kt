/*
 * Holds a feed item's display data and decides whether its text is long enough to need an expand
 * control. setContent wraps the text in a SpannableStringBuilder and passes it to
 * setTextContentSpan. That method measures the text at 16dp against the screen width minus 74dp.
 * More than four widths' worth sets isShowCheckAll. Parceling writes and reads only one int, so an
 * instance rebuilt from a Parcel has default values in every field.
 */
package net.mirinor.common.bean.adapter

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import app.navigation.ActivityNavigator
import app.global.AppGlobals

class BlockBean : Parcelable {
    val instantId: String = ""
    var imgsUrl: MutableList<String>? = null
    var name: String = ""
    var avatarUrl: String = ""
    var label: String = ""
    var textContent: String = ""
    var imgUrls: String = ""
    var type: Int = 0
    var likeNum: Int = 0
    var commentNum: Int = 0
    var subcribe: Boolean = false
    var collected: Boolean = false
    var liked: Boolean = false
    var tvContentSpan: SpannableStringBuilder? = null
    var isExpanded: Boolean = false
    var isShowCheckAll: Boolean = false

    /**
     * 计算字符串在默认大小文字时占据屏幕的宽度，计算显示内容
     * 展开 | 缩进
     */
    private fun calculateShowCheckAllText(string: String): Boolean {

        val mPaint = Paint()
        mPaint.textSize = ActivityNavigator.dpToPx(16f)
        //文字长度
        val needDrawTextWidth = mPaint.measureText(string)
        //屏幕长度
        val mScreenWidth = AppGlobals.context.resources.displayMetrics.widthPixels.toFloat()
        //减去 74dp 后换算为textview占比
        val maxLine = needDrawTextWidth / (mScreenWidth - ActivityNavigator.dpToPx(74f))
        // log text is only built, not written anywhere
        "maxLine:" + maxLine

        // The comparison is strict, so exactly four widths' worth leaves isShowCheckAll false.
        return maxLine > 4
    }

    /**
     * Sets the text and recomputes isShowCheckAll; assigning textContent directly does not
     * recompute it.
     */
    fun setContent(content: String) {
        this.textContent = content
        val result = SpannableStringBuilder(this.textContent)
        setTextContentSpan(result)
    }

    /**
     * Accepts an already styled span; the length check uses only its plain text.
     */
    fun setTextContentSpan(tvContentSpan: SpannableStringBuilder) {
        this.tvContentSpan = tvContentSpan

        isShowCheckAll = calculateShowCheckAllText(this.tvContentSpan.toString())
    }

    override fun toString(): String {
        return "textContent>>$textContent..name>>$name"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This int is the only value createFromParcel reads back, so the write and the read must
        // stay in step.
        out.writeInt(1)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BlockBean> = object : Parcelable.Creator<BlockBean> {
            override fun createFromParcel(parcel: Parcel): BlockBean? {
                val bean = BlockBean()
                parcel.readInt()
                return bean
            }

            override fun newArray(size: Int): Array<BlockBean?>? {
                return arrayOfNulls<BlockBean>(size)
            }

        }
    }
}
