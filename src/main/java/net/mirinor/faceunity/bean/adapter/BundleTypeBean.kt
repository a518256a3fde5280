/*
 * Holds one bundle type name, empty by default, which toString prints.
 */
package net.mirinor.faceunity.bean.adapter

class BundleTypeBean {
    var name: String = ""
    override fun toString(): String {
       return "BundleTypeBean(name='$name')"
    }

}
