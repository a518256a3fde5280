/*
 * Holds a fixed, ordered array of three integer ids for shared lookup.
 */
package app.beauty;

public final class BeautyIconIds {

    public static final int[] ids = new int[]{
            2130969050,
            2130969051,
            2130969052
    };

}
