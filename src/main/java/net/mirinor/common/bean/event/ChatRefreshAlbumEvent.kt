/*
 * Carries one nullable temporary photo path, which stays null until a caller sets it.
 */
package net.mirinor.common.bean.event

class ChatRefreshAlbumEvent {
    var mTempPhotoPath: String? = null
}
