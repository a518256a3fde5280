/*
 * Receives the success or failure result of a FaceUnity operation through the OperateCallback
 * interface.
 */
package app.beauty

import com.faceunity.core.callback.OperateCallback

class FaceunityInitLogger : OperateCallback {
    override fun onSuccess(code: Int, msg: String) {
        "faceunity初始化success:$msg"
    }

    override fun onFail(code: Int, errMsg: String) {
    }
}
