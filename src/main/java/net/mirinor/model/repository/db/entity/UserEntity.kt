/*
 * Plain mutable user record whose fields default to zero, an empty string or true, with Gson
 * filling userId from the JSON key "id".
 */
package net.mirinor.model.repository.db.entity

import com.google.gson.annotations.SerializedName

class UserEntity {

    //userId
    @SerializedName("id")
    var userId: Long = 0L//用户ID
    var name: String = ""//昵称

    var avatar: String = ""//头像

    var gender: Int = 0//性别

    var birthday: Int = 0//生日

    var phone: String = ""//手机号码

    var onlineState: Int = 0//是否在线

    var desc: String = ""//用户描述

    var tag: String = ""//用户印象tag

    /**
     * Gson matches names case-sensitively, so this Id field maps to the key "Id" and stays
     * separate from userId, which takes "id".
     */
    var Id: Long = 0L
    var accountId: Int = 0
    var fbid: Long = 0L
    var active: Boolean = true
    override fun toString(): String {
        return "User(Id=$Id, userId=$userId, fbid=$fbid, name='$name', avatar='$avatar', gender=$gender, birthday=$birthday, phone='$phone', onlineState=$onlineState, desc='$desc', tag='$tag', accountId=$accountId,active=$active)"
    }

}
