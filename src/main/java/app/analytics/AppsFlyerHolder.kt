/*
 * Lazily keeps one shared holder of the AppsFlyer SDK instance; its getter uses double-checked
 * locking on the class, so concurrent first calls create only one holder.
 */
package app.analytics

import com.appsflyer.AppsFlyerLib

class AppsFlyerHolder {
    var appsFlyer: AppsFlyerLib
    init {
        appsFlyer = AppsFlyerLib.getInstance()
    }

    companion object {
        @Volatile
        var instance: AppsFlyerHolder? = null
            get() {
                if (field == null) {
                    synchronized(AppsFlyerHolder::class.java) {
                        if (field == null) {
                            field = AppsFlyerHolder()
                        }
                    }
                }
                return field
            }
    }
}
