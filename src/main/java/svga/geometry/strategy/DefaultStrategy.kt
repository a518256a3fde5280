/*
 * Empty Strategy implementation used as the registry's initial value.
 */
package svga.geometry.strategy

class DefaultStrategy : Strategy {}
