/*
 * Marker interface with no members, implemented by DefaultStrategy.
 */
package svga.geometry.strategy

interface Strategy
