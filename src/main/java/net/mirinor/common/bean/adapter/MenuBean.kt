/*
 * Holds a menu title and description; the extra constructor sets only the title.
 */
package net.mirinor.common.bean.adapter

class MenuBean() {
    var title = ""
    var desc = ""

    constructor(title: String) : this() {
        this.title = title
    }

}
