/*
 * Carries a mutable list of TagRepositoryRt entries, empty at creation, and prints it in toString.
 */
package net.mirinor.common.bean.event

import net.mirinor.common.bean.result.TagRepositoryRt

class TagEvent {
    var tagData: MutableList<TagRepositoryRt> = ArrayList()

    override fun toString(): String {
        return "TagEvent(tagData=$tagData)"
    }
}
