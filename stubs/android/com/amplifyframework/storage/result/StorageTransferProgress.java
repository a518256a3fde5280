// Stand-in for AWS Amplify Android's com.amplifyframework.storage.result.StorageTransferProgress (not
// the vendor's code; only the members this app calls).
package com.amplifyframework.storage.result;

public final class StorageTransferProgress {
    private final long currentBytes;
    private final long totalBytes;

    public StorageTransferProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public double getFractionCompleted() {
        return totalBytes <= 0 ? 1.0 : (double) currentBytes / totalBytes;
    }
}
