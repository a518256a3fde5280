package app.location;

import com.amplifyframework.core.Consumer;
import com.amplifyframework.storage.result.StorageGetUrlResult;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSuccessCallback implements Consumer<StorageGetUrlResult> {

    public final FileUploader.UploadCallback[] callBacks;

    public UploadSuccessCallback(FileUploader.UploadCallback[] callBacks) {
        this.callBacks = callBacks;
    }

    @Override
    public final void accept(StorageGetUrlResult urlResult) {
        FileUploader.UploadCallback[] callBack = this.callBacks;
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(urlResult, "it");
        urlResult.getUrl().getAuthority();
        urlResult.getUrl().getPath();
        Intrinsics.stringPlus("上传成功,生成的cdn加速网络地址", urlResult.getUrl());
        // Only the first callback is told, and with an empty array the success is dropped. The URL
        // handed over is the one the storage answered.
        if (callBack.length != 0) {
            String urlStr = urlResult.getUrl().toString();
            callBack[0].onSuccess(urlStr);
        }
    }
}
