/*
 * Gives Sonic a WebSessionConnection tied to the given WebViewActivity for each session and intent
 * it asks about.
 */
package app.ui.action

import android.content.Intent
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConnection
import com.tencent.sonic.sdk.SonicSessionConnectionInterceptor
import net.mirinor.support.widget.web.WebSessionConnection
import net.mirinor.ui.common.WebViewActivity

class WebViewSessionFactory  (private val activity: WebViewActivity) : SonicSessionConnectionInterceptor() {
    override fun getConnection(session: SonicSession, intent: Intent): SonicSessionConnection? {
        // A new connection is built on every call; none is reused.
        return WebSessionConnection(activity, session, intent)
    }
}
