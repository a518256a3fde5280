/*
 * Lists the sides a shadow can sit on, with NONE as none.
 */
package shadow;

public enum ShadowSide {
    NONE,RIGHT,BOTTOM,LEFT,TOP
}
