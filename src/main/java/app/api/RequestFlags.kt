package app.api

/**
 * Busy flags shared with FlaggedResultCallbackB and FlaggedResultCallbackC, which clear busyC and
 * busyE when their request finishes.
 */
class RequestFlags {
    @JvmField var busyC = false
    @JvmField var busyE = false
}
