// Stand-in for AWS Amplify Android's com.amplifyframework.storage.result.StorageUploadFileResult (not
// the vendor's code; only the members this app calls).
package com.amplifyframework.storage.result;

public final class StorageUploadFileResult {
    private final String key;

    public StorageUploadFileResult(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
