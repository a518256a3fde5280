package app.beauty

import i.m.a.c.b_2

/**
 * Neither callback changes any app state, so the init result has no effect here.
 */
class FaceunityInitLogger : b_2 {
    override fun a(code: Int, msg: String) {
        "faceunity初始化success:$msg"
    }

    override fun b(code: Int, errMsg: String) {
    }
}
