/*
 * Uploads one selected item's compressed file. It gets or creates the shared FileUploader, opens
 * the file at the item's compress path and starts the upload. The upload uses an
 * ImageUploadCallback that holds the item, the file list and the publish service, and that
 * callback handles what happens after the upload.
 */
package app.publish2;

import app.location.FileUploader;
import app.util2.AppUtils;

import java.io.File;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.common.bean.adapter.SelectBean;
import net.mirinor.common.service.PublishService;

// 压缩上传任务
public final class CompressedUploadTask implements Runnable {
    // 选择Bean模型
    public final SelectBean item;
    // 列表
    public final List files;
    // 发布服务
    public final PublishService publishService;

    public CompressedUploadTask(SelectBean item, List list, PublishService publishService) {
        this.item = item;
        files = list;
        this.publishService = publishService;
    }

    @Override
    public final void run() {
        SelectBean item = this.item;
        List files = this.files;
        PublishService publishService = this.publishService;
        int defaultIndex = PublishService.DEFAULT_INDEX;
        // Throws at once if item or publishService is null, before any upload work starts.
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(publishService, "this$0");
        FileUploader uploader ;
        // The uploader is created lazily under the class lock so concurrent upload tasks share one
        // instance.
        synchronized (FileUploader.class) {
            if (FileUploader.instance == null) {
                FileUploader.instance = new FileUploader();
            }
        }
        uploader = FileUploader.instance;
        Intrinsics.checkNotNull(uploader);
        File createFile = AppUtils.createFile(item.getCompressPath());
        Intrinsics.checkNotNullExpressionValue(createFile, "createFile(item.compressPath)");
        ImageUploadCallback imageUploadCallback = new ImageUploadCallback(item, files, publishService);
        uploader.uploadFile(createFile, imageUploadCallback);
    }
}
