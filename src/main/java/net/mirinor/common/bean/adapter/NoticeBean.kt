/*
 * Holds a notice's name, content and avatar, all empty strings by default.
 */
package net.mirinor.common.bean.adapter

class NoticeBean {
    var name = ""
    var content = ""
    var avatar = ""
}
