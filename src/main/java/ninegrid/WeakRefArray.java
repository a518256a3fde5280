/*
 * Fixed-size array of weak references with an index starting at -1; Array.newInstance builds it
 * because Java cannot create generic arrays directly.
 */
package ninegrid;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class WeakRefArray<T> {
    public WeakReference<T>[] refs;
    public int index = -1;

    @SuppressWarnings("unchecked")
    public WeakRefArray(int numRefs) {
        refs = (WeakReference<T>[]) Array.newInstance(WeakReference.class, numRefs);
    }
}
