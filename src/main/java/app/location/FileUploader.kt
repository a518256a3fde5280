package app.location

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
        private var instance: FileUploader? = null

        fun getInstance() =
            instance ?: synchronized(this) { instance ?: FileUploader().also { instance = it } }
    }

    /**
     * 回调
     */
    interface UploadCallback {
        // 进度
        fun onProcess(o: Double)

        // 成功
        fun onSuccess(o: String)

        // 失败
        fun onError(o: String)
    }

    /**
     * 以公开权限上传文件
     */
    fun uploadFile(
            file: File,
            vararg callBack: UploadCallback
    ): i.d.j.f.b_2<*> {
        val builder = i.d.j.g.b_2.a<Any>()
        builder.a = i.d.j.a.PUBLIC
        val option =
                i.d.j.g.b_2(builder)

        // The file name is the key for both the upload and the URL lookup below, so the two must
        // match.
        val task = i.d.d.c.e.m(file.name, file, option,
                { progress ->
                    if (callBack.isNotEmpty()) {
                        callBack[0].onProcess(progress.fractionCompleted)
                    }
                },
                { _ ->
                    // 返回CDN地址
                    i.d.d.c.e.getUrl(file.name, {
                        if (callBack.isNotEmpty()) {
                            callBack[0].onSuccess("https://img.example" + it.url.path)
                        }
                    }, {})
                },
                { error ->
                    if (callBack.isNotEmpty()) {
                        callBack[0].onError(error.message!!)
                    }
                })

        // Returned before the upload finishes; results arrive only through the callback.
        return task

    }

}
