/*
 * Declares a class with no members, so instances carry no fields or state.
 */
package net.mirinor.common.bean.request

class PlanetRq{
}
