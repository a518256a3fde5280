/*
 * Holds one label's name, an empty string until set.
 */
package net.mirinor.common.bean.adapter

class LabelBean {

    var name: String = ""
}
