/*
 * Declares a single no-argument callback that the caller invokes through run.
 */
package app.callback

interface Callback2 {
    fun run()
}
