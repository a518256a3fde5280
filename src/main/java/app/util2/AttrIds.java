/*
 * Holds five public static final int arrays of fixed identifiers for other code to read. The class
 * declares no methods, and each array is set once when the class loads.
 */
package app.util2;

/**
 * R文件中的attr引用文件
 */
public final class AttrIds {


    public static final int[] styleableIdsA = new int[]{
            2130968616, 2130969543, 2130969636, 2130969734
    };

    public static final int[] styleableIdsB = new int[]{
            2130969333
    };

    public static final int[] styleableIdsC = new int[]{
            2130968687, 2130969892
    };

    public static final int[] styleableIdsD = new int[]{
            2130969893
    };

    public static final int[] styleableIdsE = new int[]{
            2130969334
    };

}
