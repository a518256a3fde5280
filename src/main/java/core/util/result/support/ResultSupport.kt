package core.util.result.support

import android.util.Log
import net.mirinor.common.bean.LocalResult

/**
 * Builds the LocalResult a request callback hands on when the request itself failed (no network,
 * HTTP error, parse error): code and msg come from the error.
 */
object ResultSupport {

    /**
     * Logs text and cause under tag and returns an empty result for fillFailureResult.
     */
    @JvmStatic
    fun createFailureResult(error: Throwable, tag: String, text: String, cause: Throwable): LocalResult<Any?> {
        Log.e(tag, text + cause, error)
        return LocalResult()
    }

    @JvmStatic
    fun fillFailureResult(result: LocalResult<*>, code: Int, error: Throwable) {
        result.code = code
        result.msg = error.message ?: ""
    }
}
