/*
 * Holds one filter type name, which starts as an empty string.
 */
package net.mirinor.faceunity.bean.adapter

class FilterTypeBean {
    var name: String = ""
}
