package app.hipo.game.api

import android.util.Log

/**
 * Writes the text to the error log under tag "e", as the request callbacks do for failures.
 */
fun String.log() {
    Log.e("e", this)
}
