package net.mirinor.model.repository.db.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * The unique index covers the userId and accountId pair, so one server user may appear under
 * several accountId values, but never twice under the same one.
 */
@Entity(indices = [Index(value = ["userId", "accountId"], unique = true)])
class User {

    /**
     * Because userId is mapped from the JSON key "id", this local key is left to Room.
     */
    @PrimaryKey(autoGenerate = true)
    var Id: Long = 0

    //服务器的id
    @SerializedName("id")
    var userId: Long = 0

    //facebook id
    var fbid: Long = 0

    //名字
    var name: String=""

    //头像
    var avatar: String =""

    //性别
    var gender: Int = 0

    //生日
    var birthday: Long = 0

    //电话号码
    var phone: String=""

    //在线状态
    var onlineState: Int = 0

    //介绍
    var desc: String=""

    //标签
    var tag: String=""

    //账户id
    var accountId: Int = 0

    //硬币数量
    var hipoCoins: Double = 0.0

    //信息完善状态
    var perfectInfo: Int = 0

    /**
     * Fields are listed by hand, so a new field appears here only if added.
     */
    override fun toString(): String {
        return "User(Id=$Id, userId=$userId, fbid=$fbid, name='$name', avatar='$avatar', gender=$gender, birthday=$birthday, phone='$phone', onlineState=$onlineState, desc='$desc', tag='$tag', accountId=$accountId, hipoCoins=$hipoCoins, perfectInfo=$perfectInfo)"
    }
}
