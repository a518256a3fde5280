package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSuccessCallback implements i.d.d.e {

    public final FileUploader.UploadCallback[] callBacks;

    public UploadSuccessCallback(FileUploader.UploadCallback[] callBacks) {
        this.callBacks = callBacks;
    }

    @Override
    public final void a(Object it) {
        FileUploader.UploadCallback[] callBack = this.callBacks;
        i.d.j.h.a urlResult = (i.d.j.h.a) it;
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(urlResult, "it");
        urlResult.a.getAuthority();
        urlResult.a.getPath();
        Intrinsics.stringPlus("上传成功,生成的cdn加速网络地址https://cdn.media.example", urlResult.a.getPath());
        // Only the first callback is told, and with an empty array the success is dropped. The URL
        // handed over is a fixed host prefix plus the stored object's path.
        if (callBack.length != 0) {
            String urlStr = Intrinsics.stringPlus("https://cdn.media.example", urlResult.a.getPath());
            callBack[0].onSuccess(urlStr);
        }
    }
}
