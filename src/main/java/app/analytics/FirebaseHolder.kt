/*
 * Lazily creates one shared FirebaseAnalytics wrapper bound to the global app context, and turns
 * analytics collection on when the wrapper is first built.
 */
package app.analytics

import app.global.AppGlobals
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseHolder {
    var analytics: FirebaseAnalytics

    init {
        analytics = FirebaseAnalytics.getInstance(AppGlobals.CONTEXT)
    }

    companion object {
        @Volatile
        var instance: FirebaseHolder? = null
            get() {
                // The lock is taken on every read, so creation and
                // setAnalyticsCollectionEnabled(true) happen together exactly once, for the first
                // caller.
                synchronized(FirebaseHolder::class.java) {
                    if (field == null) {
                        field = FirebaseHolder()
                        // turn on analytics collection once the holder is first created
                        field?.let {
                            FirebaseApp.getApps(AppGlobals.CONTEXT)
                            it.analytics.setAnalyticsCollectionEnabled(true)
                        }
                    }
                }
                return field
            }
    }
}
