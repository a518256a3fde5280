package app.ui.action

import i.u.a.a.b_2
import i.u.a.a.l_2

/**
 * h5网页拦截
 */
class NullSessionHandler: b_2(null) {
    /**
     * @return always null
     */
    override fun a(session: l_2): String? {
        // Every session yields null, whatever it holds.
        return null
    }

}
