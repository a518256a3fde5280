package app.location;

import kotlin.jvm.internal.Intrinsics;

public final class UploadProgressCallback implements i.d.d.e {

    public final FileUploader service;
    public final FileUploader.UploadCallback[] callBacks;

    public UploadProgressCallback(FileUploader service, FileUploader.UploadCallback[] callBacks) {
        this.service = service;
        this.callBacks = callBacks;
    }

    @Override
    public final void a(Object it) {
        FileUploader service = this.service;
        FileUploader.UploadCallback[] callBack = this.callBacks;
        i.d.j.h.b_2 progress = (i.d.j.h.b_2) it;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter(progress, "progress");
        Intrinsics.stringPlus("上传进度: ", progress.a());
        // Progress goes only to the first callback, and an empty array drops it. Each event
        // reports the progress object's current value unchanged.
        if (callBack.length != 0) {
            callBack[0].onProgress(progress.a());
        }
    }
}
