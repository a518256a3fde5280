/*
 * Maps an index range to that substring of the held text.
 */
package n.r

import kotlin.jvm.internal.Lambda

class i_2(@JvmField val text: CharSequence) : Lambda<String>(1), (IntRange) -> String {
    override fun invoke(it: IntRange): String = text.substring(it)
}
