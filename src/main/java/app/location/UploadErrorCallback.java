/*
 * Storage error handler for an upload flow. It rejects null arguments, then passes the exception's
 * message to onError2 of the first callback in the array. With an empty array the error is
 * dropped, and callbacks after the first are never told. UploadResultCallback also uses it when
 * the URL lookup after an upload fails.
 */
package app.location;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.StorageException;

import kotlin.jvm.internal.Intrinsics;

public final class UploadErrorCallback implements Consumer<StorageException> {

    public final FileUploader service;
    public final FileUploader.UploadCallback[] callBacks;

    public UploadErrorCallback(FileUploader service, FileUploader.UploadCallback[] callBacks) {
        this.service = service;
        this.callBacks = callBacks;
    }

    @Override
    public final void accept(StorageException error) {
        FileUploader service = this.service;
        FileUploader.UploadCallback[] callBack = this.callBacks;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.stringPlus("上传失败：", error);
        if (callBack.length != 0) {
            FileUploader.UploadCallback uploadCallback = callBack[0];
            String message = error.getMessage();
            // Throws if the exception carries no message, so such an error surfaces here instead
            // of reaching the callback.
            Intrinsics.checkNotNull(message);
            uploadCallback.onError2(message);
        }
    }
}
