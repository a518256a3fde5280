// Stand-in for AWS Amplify Android's com.amplifyframework.storage.operation.StorageUploadFileOperation
// (not the vendor's code): the handle uploadFile returns; the app only keeps it.
package com.amplifyframework.storage.operation;

public class StorageUploadFileOperation<R> {
    private final R request;

    public StorageUploadFileOperation(R request) {
        this.request = request;
    }

    public R getRequest() {
        return request;
    }
}
