package app.ui.media.player.floating

/**
 * The share-block overlay's float view, told to show itself in the playing state when a feed row
 * finds its post's voice playing.
 */
interface IShareBlockOverlay {
    fun showInternal()
}
