/*
 * Storage-error handler that rejects a null exception and otherwise discards it. It holds no
 * state, so the one shared INSTANCE can serve every caller.
 */
package app.location;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

public final class IgnoreErrorConsumer implements Consumer<StorageException> {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void accept(StorageException it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
