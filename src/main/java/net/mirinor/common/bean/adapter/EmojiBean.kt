/*
 * Holds a single emoji's text in one string, empty by default.
 */
package net.mirinor.common.bean.adapter

class EmojiBean {

    var str: String = ""
}
