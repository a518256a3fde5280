package app.location;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UploadResultCallback implements i.d.d.e {

    public final FileUploader service;
    public final FileUploader.UploadCallback[] callBacks;
    public final File file;

    public UploadResultCallback(FileUploader service, File file, FileUploader.UploadCallback[] callBacks) {
        this.service = service;
        this.file = file;
        this.callBacks = callBacks;
    }

    @Override
    public final void a(Object result) {
        FileUploader service = this.service;
        File file = this.file;
        FileUploader.UploadCallback[] callBack = this.callBacks;
        Intrinsics.checkNotNullParameter(service, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(callBack, "$callBack");
        Intrinsics.checkNotNullParameter((i.d.j.h.c) result, "result");
        // The lookup uses only the file name. A success goes to the first upload callback, while
        // errors here reach IgnoreErrorConsumer, so no caller hears about them.
        i.d.d.c.e.l(file.getName(), new UploadSuccessCallback(callBack), IgnoreErrorConsumer.INSTANCE);
    }
}
