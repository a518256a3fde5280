package app.location

import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageAccessLevel
import com.amplifyframework.storage.operation.StorageUploadFileOperation
import com.amplifyframework.storage.options.StorageUploadFileOptions
import java.io.File

/**
 * 文件上传
 */
class FileUploader {

    /**
     * 单例
     */
    companion object {
        @Volatile
        @JvmField
        var instance: FileUploader? = null

        fun getInstance() =
            instance ?: synchronized(this) { instance ?: FileUploader().also { instance = it } }
    }

    /**
     * 回调
     */
    interface UploadCallback {
        // 进度
        fun onProgress(o: Double)

        // 成功
        fun onSuccess(o: String)

        // 失败
        fun onError2(o: String)
    }

    /**
     * 以公开权限上传文件
     */
    fun uploadFile(
            file: File,
            vararg callBack: UploadCallback
    ): StorageUploadFileOperation<*> {
        val option = StorageUploadFileOptions.builder().accessLevel(StorageAccessLevel.PUBLIC).build()

        // The file name is the key for both the upload and the URL lookup that follows it, so the
        // two must match.
        val task = Amplify.Storage.uploadFile(file.name, file, option,
                UploadProgressCallback(this, callBack), UploadResultCallback(this, file, callBack), UploadErrorCallback(this, callBack))

        // Returned before the upload finishes; results arrive only through the callback.
        return task

    }

}
