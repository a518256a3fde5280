package app.analytics

import app.global.AppGlobals
import i.l.i_2
import i.l.z.k_2

class EventLoggerHolder {
    var logger: k_2
    init {
        logger = k_2.c(AppGlobals.CONTEXT)
    }

    companion object {
        @Volatile
        var instance: EventLoggerHolder? = null
            get() {
                // The lock is taken on every access, so i_2.m(true) runs once, just after the
                // first holder is built.
                synchronized(EventLoggerHolder::class.java) {
                    if (field == null) {
                        field = EventLoggerHolder()
                        i_2.m(true)
                    }
                }
                return field
            }
    }
}
