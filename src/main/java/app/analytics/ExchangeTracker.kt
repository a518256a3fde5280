/*
 * Reports a successful exchange to AppsFlyer, Facebook and Firebase analytics through one shared
 * tracker; only the AppsFlyer event carries values, which are the current time in milliseconds and
 * the same time as a date formatted by AppUtils.
 */
package app.analytics

import android.os.Bundle
import app.global.AppGlobals
import app.util2.AppUtils
import com.appsflyer.AppsFlyerLib

class ExchangeTracker {
    //兑换成功
    fun trackExchangeSuccess() {
        // Exceptions are printed and swallowed, so a failing SDK call skips every sink after it in
        // this order: AppsFlyer, then Facebook, then Firebase.
        try {
            val map = HashMap<String, Any>()
            val curTime = System.currentTimeMillis()
            map["currentTimeMillis"] = curTime
            map["currentDate"] = AppUtils.longToDate(curTime)
            val evenNameSuccess = "af_exchange_success"
            AppsFlyerLib.getInstance().logEvent(AppGlobals.CONTEXT, evenNameSuccess, map)
            //event
            val eventNameSuccess = "exchange_success"
            EventLoggerHolder.instance!!.logger.logEvent(eventNameSuccess)
            //firebase
            FirebaseHolder.instance!!.analytics.logEvent(eventNameSuccess, Bundle())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        @Volatile
        var instance: ExchangeTracker? = null
            get() {
                // The lock is only taken while no tracker exists; the second check inside it stops
                // two racing threads from each building one.
                if (field == null) {
                    synchronized(ExchangeTracker::class.java) {
                        if (field == null) {
                            field = ExchangeTracker()
                        }
                    }
                }
                return field
            }
    }
}
