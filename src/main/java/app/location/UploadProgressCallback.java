/*
 * Relays upload progress from Amplify Storage to the first callback in the array as the fraction
 * completed, from 0.0 to 1.0. Null arguments are rejected before anything is relayed. With an
 * empty array, progress is silently dropped.
 */
package app.location;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageTransferProgress;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressCallback implements Consumer<StorageTransferProgress> {

    public final FileUploader service;
    public final FileUploader.UploadCallback[] callBacks;

    public UploadProgressCallback(FileUploader service, FileUploader.UploadCallback[] callBacks) {
        this.service = service;
        this.callBacks = callBacks;
    }

    @Override
    public final void accept(StorageTransferProgress progress) {
        FileUploader service = this.service;
        FileUploader.UploadCallback[] callBack = this.callBacks;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.stringPlus("上传进度: ", progress.getFractionCompleted());
        if (callBack.length != 0) {
            // Example: 512 of 2048 bytes transferred is reported as 0.25.
            callBack[0].onProgress(progress.getFractionCompleted());
        }
    }
}
