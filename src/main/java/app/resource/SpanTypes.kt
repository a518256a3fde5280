package app.resource

import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan

/**
 * The span types a comment's text is cleared of before its reply highlight is set.
 */
object SpanTypes {
    val spanClasses: Array<Class<out Any>> = arrayOf(ForegroundColorSpan::class.java, ImageSpan::class.java)
}
