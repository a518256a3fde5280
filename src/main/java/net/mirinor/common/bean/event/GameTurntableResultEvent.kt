/*
 * Holds one integer turntable result, which stays zero until it is set.
 */
package net.mirinor.common.bean.event

class GameTurntableResultEvent {
    var turntableResult: Int = 0
}
