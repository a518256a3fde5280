/*
 * Holds a nullable mutable list of gift items that starts empty rather than null.
 */
package net.mirinor.common.bean.event

import net.mirinor.common.bean.result.GiftItemRt

class GiftListEvent {
    var dataList: MutableList<GiftItemRt>? = mutableListOf()
}
