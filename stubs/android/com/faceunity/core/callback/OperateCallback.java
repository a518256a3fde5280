// Stand-in for FaceUnity's com.faceunity.core.callback.OperateCallback (not the vendor's code): the
// result of an SDK operation such as FURenderManager.registerFURender.
package com.faceunity.core.callback;

public interface OperateCallback {
    void onSuccess(int code, String msg);

    void onFail(int errCode, String errMsg);
}
