package app.core.beauty

/**
 * The renderer licence (the vendor's auth pack) handed to the SDK at setup. This build carries no
 * licence, so the data is empty and the renderer's setup refuses it.
 */
object FaceunityAuth {
    @JvmStatic
    fun getAuthData(): ByteArray = ByteArray(0)
}
