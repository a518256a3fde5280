package app.location;

import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

/**
 * Error sink that discards the storage exception. Its single instance is shared.
 */
public final class IgnoreErrorConsumer implements i.d.d.e {

    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    @Override
    public final void a(Object it) {
        Intrinsics.checkNotNullParameter((StorageException) it, "it");
    }
}
