// Stand-in for AWS Amplify Android's com.amplifyframework.storage.StorageException (not the vendor's
// code; only the members this app calls).
package com.amplifyframework.storage;

import com.amplifyframework.AmplifyException;

public final class StorageException extends AmplifyException {
    public StorageException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }

    public StorageException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause, recoverySuggestion);
    }
}
