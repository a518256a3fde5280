/*
 * Runs when Amplify Storage reports a finished file upload and follows it with a URL lookup for
 * that file. UploadSuccessCallback or UploadErrorCallback then notifies the first upload callback.
 * The upload result is only null-checked and none of its contents are read. The service and
 * callback array captured at construction are handed on to the two follow-up handlers.
 */
package app.location;

import com.amplifyframework.core.Amplify;
import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageUploadFileResult;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UploadResultCallback implements Consumer<StorageUploadFileResult> {

    public final FileUploader service;
    public final FileUploader.UploadCallback[] callBacks;
    public final File file;

    public UploadResultCallback(FileUploader service, File file, FileUploader.UploadCallback[] callBacks) {
        this.service = service;
        this.file = file;
        this.callBacks = callBacks;
    }

    @Override
    public final void accept(StorageUploadFileResult result) {
        FileUploader service = this.service;
        File file = this.file;
        FileUploader.UploadCallback[] callBack = this.callBacks;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(result, "result");
        // The lookup uses only the file name. A success goes to the first upload callback, and an
        // error reaches it as an upload failure.
        Amplify.Storage.getUrl(file.getName(), new UploadSuccessCallback(callBack), new UploadErrorCallback(service, callBack));
    }
}
