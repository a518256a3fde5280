/*
 * Mutable place name, address and coordinates; lat and lng stay 0.0 until set.
 */
package net.mirinor.common.bean.event

class PlaceEvent {
    var place = ""
    var placeAddress = ""
    var lat = 0.0
    var lng = 0.0

    override fun toString(): String {
        return "PlaceEvent(place='$place', placeAddress='$placeAddress', lat=$lat, lng=$lng)"
    }

}
