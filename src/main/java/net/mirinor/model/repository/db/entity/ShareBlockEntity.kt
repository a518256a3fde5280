/*
 * Carries one feed item's data plus UI state for expanding its text. setTextContent stores the raw
 * text, builds a span from it, and sets isShowCheckAll by estimating whether the text runs past
 * four lines at the current screen width. equals and hashCode both rest on instantId alone, so
 * items with the same id count as one.
 */
package net.mirinor.model.repository.db.entity

import android.graphics.Paint
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import app.media2.DisplayUtils
import app.global.AppGlobals

/**
 * @ClassName: 说一说列表item属性实体类
 */
class ShareBlockEntity : Parcelable {
    var userBase: UserBase? = null

    /**
     * This is the sole key for equals and hashCode, so two items whose instantId is null compare
     * equal.
     */
    var instantId: String? = null//瞬间id

    var createTime //创建时间
            : Long = 0
    var contentType
            = 0
    var shortLocation //位置的短描述
            : String? = null
    var latitude //纬度
            : Long = 0
    var longitude //经度
            : Long = 0
    var content //说一说的全部内容
            : String? = null
    var tvContentSpan //说一说的全部内容（转化成spannable）
            : SpannableStringBuilder? = null
    var voiceUrl //语音地址
            : String? = null
    var playTime //语音播发时长
            = 0
    var targs //说一说标签
            : List<String>? = null
    var imgsCount //图片张数
            = 0
    var imagesUrl //图片地址数组
            : List<String>? = null
    var isPraise //用来判断用户是否点赞过该Feed
            = false
    var praiseCount //该Feed的喜欢数量
            : String? = "0"
    var commentCount //该Feed评论数量
            : String? = "0"
    var isEnshrine //该Feed是否已被自己收藏
            = false
    var visibility //可见性
            = 0

    var isTop = false

    var isFocus = false
    var status = 1 //发布状态

    var isShowHotTag = false//是否显示 热 字

    var isHide = 0

    //动态字段 ui相关属性
    var isExpanded = false //是否展开文本内容

    /**
     * Recomputed only in setTextContentSpan, so assigning tvContentSpan directly leaves it
     * unchanged.
     */
    var isShowCheckAll = false//控制展开按钮

    // 构造方法
    constructor() {}

    //计算全文是否需要展开（超过4行）
    private fun calculateShowCheckAllText(text: String): Boolean {
        val textPaint = Paint()
        // Text is measured at a 16dp size converted to pixels, so the estimate follows screen
        // density.
        textPaint.textSize = DisplayUtils.dp2px(AppGlobals.context, 16.0f).toFloat()
        val textWidth = textPaint.measureText(text)
        // Divides the full single-line width by the row width, which is the screen width minus
        // 74dp. For example, if 74dp is 222px on a 1080px screen, 858px remain, and text 4000px
        // wide gives about 4.66, which is above 4, so the result is true.
        if (textWidth / (AppGlobals.context.resources.displayMetrics.widthPixels.toFloat() - DisplayUtils.dp2px(AppGlobals.context, 74.0f).toFloat()) > 4.0f) {
            return true
        }
        return false
    }

    /**
     * 根据 instantId 判断是否相同
     *
     * @param obj Object
     * @return boolean
     */
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj == null || javaClass != obj.javaClass) return false
        val that = obj as ShareBlockEntity
        return instantId == that.instantId
    }

    /**
     * Hashes only instantId to match equals; a null instantId maps to 0.
     */
    override fun hashCode(): Int {
        return instantId?.hashCode() ?: 0
    }

    /**
     * Keeps content and tvContentSpan in step; the span is built from the plain text with no
     * styling.
     */
    fun setTextContent(content: String) {
        this.content = content
        setTextContentSpan(SpannableStringBuilder(content))
    }

    /**
     * Use this for styled text; it leaves content unchanged while recomputing isShowCheckAll from
     * the span's plain text.
     */
    fun setTextContentSpan(contentSpan: SpannableStringBuilder) {
        tvContentSpan = contentSpan
        isShowCheckAll = calculateShowCheckAllText(contentSpan.toString())
    }

    override fun toString(): String {
        return "ShareBlockRt(" +
                "instantId='" + instantId + '\'' +
                ", createTime=" + createTime +
                ", content='" + content + '\'' +
                ",  createTime='" + createTime + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", shortLocation=" + shortLocation +
                ", contentType=" + contentType +
                ", imgsCount=" + imgsCount +
                " ,voiceUrl=" + voiceUrl +
                ",playTime=" + playTime +
                ",visibility=" + visibility +
                ",isTop=" + isTop +
                ",isShowHotTag=" + isShowHotTag +
                ')'
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only one int; createFromParcel must read exactly that much to keep the parcel
     * position aligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShareBlockEntity> = object : Parcelable.Creator<ShareBlockEntity> {
            override fun createFromParcel(parcel: Parcel): ShareBlockEntity {
                parcel.readInt()
                return ShareBlockEntity()
            }

            override fun newArray(size: Int): Array<ShareBlockEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
