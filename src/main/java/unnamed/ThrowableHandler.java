package unnamed;

import n.m.b.Function1;
import n.m.c.Intrinsics;
import n.m.c.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
    public final int kind;

    /**
     * Shared instances that behave identically, so either fits where a one-argument function over
     * a Throwable is expected.
     */
    public static final ThrowableHandler IGNORE_ERROR = new ThrowableHandler(0);
    public static final ThrowableHandler IGNORE_FAILURE = new ThrowableHandler(1);

    public ThrowableHandler(int kind) {
        super(1);
        this.kind = kind;
    }

    // Both variants only check the throwable and otherwise ignore it.
    @Override
    public final Object invoke(Object error) {
        // A kind outside 0 and 1 raises NullPointerException through throw null.
        switch (this.kind) {
            case 0:
                Intrinsics.f((Throwable) error, "it");
                return null;
            case 1:
                Intrinsics.f((Throwable) error, "it");
                return null;
            default:
                throw null;
        }
    }
}
