/*
 * Supplies a Sonic cache interceptor whose lookup returns null for every session, so no cached
 * page data is handed back.
 */
package app.ui.action

import com.tencent.sonic.sdk.SonicCacheInterceptor
import com.tencent.sonic.sdk.SonicSession

/**
 * h5网页拦截
 */
class NullSessionHandler: SonicCacheInterceptor(null) {
    /**
     * @return always null
     */
    override fun getCacheData(session: SonicSession): String? {
        return null
    }

}
