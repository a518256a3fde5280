/*
 * Process-wide mutable holder of the current Strategy and an enabled flag, which is off by
 * default.
 */
package svga.geometry.strategy

object StrategyRegistry {
    var strategy: Strategy = DefaultStrategy()
    var enabled = false
}
