/*
 * Uploads one UploadFile from its local path using the shared FileUploader, which is created on
 * first use under a class lock. The result goes to a VoiceUploadCallback built from the same
 * UploadFile and publish service.
 */
package app.publish2;

import app.location.FileUploader;
import app.util2.AppUtils;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.common.service.PublishService;
import net.mirinor.model.repository.db.entity.UploadFile;

// 上传文件任务
public final class UploadFileTask implements Runnable {
    // 上传文件
    public final UploadFile uploadFile;
    // 发布服务
    public final PublishService publishService;

    public UploadFileTask(UploadFile uploadFile, PublishService publishService) {
        this.uploadFile = uploadFile;
        this.publishService = publishService;
    }

    @Override
    public final void run() {
        UploadFile uploadFile = this.uploadFile;
        PublishService publishService = this.publishService;
        int defaultIndex = PublishService.DEFAULT_INDEX;
        // Throws at once if publishService is null, so the upload never starts.
        Intrinsics.checkNotNullParameter(publishService, "this$0");
        FileUploader uploader;
        synchronized (FileUploader.class) {
            if (FileUploader.instance == null) {
                FileUploader.instance = new FileUploader();
            }
        }
        uploader = FileUploader.instance;
        Intrinsics.checkNotNull(uploader);
        FileUploader fileUploader = uploader;
        // The file is opened from uploadFile's local path; the null check after it throws if no
        // File comes back.
        File createFile = AppUtils.createFile(uploadFile.getLocalPath());
        Intrinsics.checkNotNullExpressionValue(createFile, "createFile(opusFileFile.localPath)");
        VoiceUploadCallback voiceUploadCallback = new VoiceUploadCallback(uploadFile, publishService);
        fileUploader.uploadFile(createFile, voiceUploadCallback);
    }

}
