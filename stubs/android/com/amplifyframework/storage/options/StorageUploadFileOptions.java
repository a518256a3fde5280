// Stand-in for AWS Amplify Android's com.amplifyframework.storage.options.StorageUploadFileOptions
// (not the vendor's code; only the members this app calls).
package com.amplifyframework.storage.options;

import com.amplifyframework.storage.StorageAccessLevel;

/**
 * Holds only the access level; Amplify's options also carry a content type and metadata.
 */
public final class StorageUploadFileOptions {
    private final StorageAccessLevel accessLevel;

    private StorageUploadFileOptions(StorageAccessLevel accessLevel) {
        this.accessLevel = accessLevel;
    }

    public static Builder builder() {
        return new Builder();
    }

    public StorageAccessLevel getAccessLevel() {
        return accessLevel;
    }

    public static final class Builder {
        private StorageAccessLevel accessLevel;

        Builder() {
        }

        public Builder accessLevel(StorageAccessLevel accessLevel) {
            this.accessLevel = accessLevel;
            return this;
        }

        public StorageUploadFileOptions build() {
            return new StorageUploadFileOptions(accessLevel);
        }
    }
}
