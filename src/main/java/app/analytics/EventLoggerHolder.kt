package app.analytics

import app.global.AppGlobals
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

class EventLoggerHolder {
    var logger: AppEventsLogger
    init {
        logger = AppEventsLogger.newLogger(AppGlobals.CONTEXT)
    }

    companion object {
        @Volatile
        var instance: EventLoggerHolder? = null
            get() {
                // The lock is taken on every access, so FacebookSdk.setAutoLogAppEventsEnabled(true) runs once, just after the
                // first holder is built.
                synchronized(EventLoggerHolder::class.java) {
                    if (field == null) {
                        field = EventLoggerHolder()
                        FacebookSdk.setAutoLogAppEventsEnabled(true)
                    }
                }
                return field
            }
    }
}
