/*
 * Holds one publish result, which toString prints as the state value.
 */
package net.mirinor.common.bean.event

// 0 发布失败 1 发布成功
class PublishStateEvent {
    var state: Int = 0
    override fun toString(): String {
        return "PublishStateEvent(state=$state)"
    }
}
