/*
 * Carries a mutable list of picked media paths, which is empty by default.
 */
package net.mirinor.common.bean.event

class PickMediaEvent {
    var listMediaPath = mutableListOf<String>()
}
