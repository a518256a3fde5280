/*
 * Gson fills these fields, taking needShow or needshow and webUrl or weburl as JSON keys; needShow
 * starts at 0 and type starts at 1.
 */
package net.mirinor.common.bean.result

import com.google.gson.annotations.SerializedName

class AnnouncementRt {
    @SerializedName(value = "needShow", alternate = ["needshow"])
    var needShow = 0
    var type = 1
    @SerializedName(value = "webUrl", alternate = ["weburl"])
    var weburl: String? = ""
}
