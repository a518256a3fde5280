package app.ui.action

import android.content.Intent
import i.u.a.a.l_2
import i.u.a.a.u
import i.u.a.a.v
import net.mirinor.support.widget.web.WebSessionConnection
import net.mirinor.ui.common.WebViewActivity

class WebViewSessionFactory  (private val activity: WebViewActivity) : v() {
    /**
     * Each call builds a new WebSessionConnection bound to this activity and intent.
     */
    override fun a(session: l_2, intent: Intent): u? {
        return WebSessionConnection(activity, session, intent)
    }
}
