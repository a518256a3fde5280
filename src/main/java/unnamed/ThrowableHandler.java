/*
 * Provides a one-argument Kotlin function that takes a Throwable and returns null, so it can fill
 * an error callback and drop the error.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
    public final int kind;

    /**
     * These are the shared instances for kinds 0 and 1, and the two behave the same.
     */
    public static final ThrowableHandler IGNORE_ERROR = new ThrowableHandler(0);
    public static final ThrowableHandler IGNORE_FAILURE = new ThrowableHandler(1);

    public ThrowableHandler(int kind) {
        // Declares an arity of one to the Kotlin Lambda base.
        super(1);
        this.kind = kind;
    }

    // Both variants only check the throwable and otherwise ignore it.
    @Override
    public final Object invoke(Object error) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter((Throwable) error, "it");
                return null;
            case 1:
                Intrinsics.checkNotNullParameter((Throwable) error, "it");
                return null;
            default:
                throw null;
        }
    }
}
