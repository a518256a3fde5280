/*
 * Keeps only x and y; the angle constructor argument is not stored.
 */
package svga.geometry

class Vec2(x: Float, y: Float, angle: Float) {
    fun getX(): Float {
        return this.x
    }

    fun getY(): Float {
        return this.y
    }

    private val x: Float = x
    private val y: Float = y
}
