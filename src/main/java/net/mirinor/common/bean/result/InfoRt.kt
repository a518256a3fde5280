package net.mirinor.common.bean.result

class InfoRt {
    var id:String? = "";
    var name:String? = "";
    var avatar:String? = "";
    var gender:Int = 0;
    var tag:String? = ""
    var birthday: Long = 0
    /**
     * Starts as null, unlike the string fields here, which start empty.
     */
    var tagList: List<String>? = null
    var onlineState:Int = 0
    var accountId:Int =0
    /**
     * These counts are held as strings, not numbers, so parse them before doing arithmetic.
     */
    var followCount:String? = "";//Number of users followed
    var byfollowCount:String? = "";//Number of followers
    var isNewInstant:String? = "";//Is there a new post
    var seenNum:String? = "";//Number of people visited
    var collectionNum:String? = "";//Number of collections
    var isFocus:Int = 0//Have you paid attention to him
    var isFriend:Int = 0// Is friend（ focus + byfocus ）
    var hipoCoins:Double = 0.0// hipoCoins count
    var matchValue:String? = ""
    /**
     * Only matchValue is quoted in this output.
     */
    override fun toString(): String {
        return "InfoRt(id=$id, name=$name, avatar=$avatar, gender=$gender, tag=$tag, birthday=$birthday, tagList=$tagList, onlineState=$onlineState, accountId=$accountId, followCount=$followCount, byfollowCount=$byfollowCount, isNewInstant=$isNewInstant, seenNum=$seenNum, collectionNum=$collectionNum, isFocus=$isFocus, isFriend=$isFriend, hipoCoins=$hipoCoins, matchValue='$matchValue')"
    }
}
