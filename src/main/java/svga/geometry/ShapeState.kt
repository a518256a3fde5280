/*
 * Mutable position, scale and visibility of a shape, starting at the origin, unscaled and hidden.
 */
package svga.geometry

class ShapeState {
    var x: Float = 0.0f
    var y: Float = 0.0f
    var scaleX: Float = 1.0f
    var scaleY: Float = 1.0f
    var visible = false
}
