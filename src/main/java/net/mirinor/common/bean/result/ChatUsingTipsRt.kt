/*
 * Wraps a nullable list of chat tips, each holding an id, a state, text and an order value.
 */
package net.mirinor.common.bean.result

class ChatUsingTipsRt {
    var chatTip: List<ChatTipsRt>? = null

    override fun toString(): String {
        return "ChatUsingTipsRt(list=${chatTip})"
    }


    /**
     * Declared open so that it can be subclassed; contentOrder is held as a String, not a number.
     */
    open class ChatTipsRt {
        var id: String? = null
        var contentState: Int = 0
        var content: String? = null
        var contentOrder: String? = null
        override fun toString(): String {
            return "ChatTipsRt(id=$id, contentState=$contentState, content=$content, contentOrder=$contentOrder)"
        }
    }
}
