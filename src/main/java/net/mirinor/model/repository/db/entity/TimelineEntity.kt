package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The timelineUserId index speeds lookups by that column without limiting duplicates, while the
 * unique instantId index makes a second row with an existing instantId conflict with the stored
 * one. The default id of 0 lets Room assign the key on insert.
 */
@Entity(indices = [Index(value = ["timelineUserId"]), Index(value = ["instantId"], unique = true)])
data class TimelineEntity(
        @PrimaryKey(autoGenerate = true) val id: Int = 0,
        val timelineUserId: Long,   //用户Id
        var instantId:String,//即时ID
        var content:String?,//内容
        val favourited:Boolean,
        val visibility:Int,
        var userBase:String?, //用户对象
        var createTime:Long,//创建时间
        var latitude:Long,//位置
        var longitude:Long,
        var shortLocation:String,//简短地址
        var targs:String?,//tag标签的名字
        var contentType:Int,
        var imgsCount:Int,//图片数量
        var praiseCount:String,//点赞数量
        var isPraise:Boolean,//是否点赞
        var commentCount:String,//评论数量
        var isEnshrine:Boolean,//是否收藏
        var isFocus:Boolean,
        var isHide:Int,//是否隐藏
        var isExpanded:Boolean,//文本是否展开
        var isShowCheckAll:Boolean,//是否显示：全文显示
        var voiceUrl:String?,//语音文件地址
        var imagesUrl:String?,
        var playTime: Int,
        val emojis:String?,//点赞的人
        var backup1:String?,//备选字段
        var backup2:String?//备选字段
)
