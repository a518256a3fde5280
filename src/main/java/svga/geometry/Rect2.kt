/*
 * Stores only a rectangle's width and height; the constructor's x and y are discarded.
 */
package svga.geometry

class Rect2(x: Double, y: Double, width: Double, height: Double) {

    fun getHeight(): Double {
        return this.height
    }

    fun getWidth(): Double {
        return this.width
    }

    private val width: Double = width
    private val height: Double = height
}
