/*
 * Holds one emoji text string, empty by default, which toString shows in quotes.
 */
package net.mirinor.common.bean.event

class EmojiEvent {
    var text: String = ""

    override fun toString(): String {
        return "EmojiEvent(text='$text')"
    }


}
