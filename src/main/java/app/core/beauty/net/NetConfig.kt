package app.core.beauty.net

/**
 * Settings of the beauty kit's network client: the base address of its requests and the debug
 * switch.
 */
object NetConfig {
    @JvmField
    var baseUrl: String = ""

    @JvmField
    var debug: Boolean = false
}
