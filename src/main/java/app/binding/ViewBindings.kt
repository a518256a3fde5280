/*
 * Binding helper that copies a boolean into a View's enabled state.
 */
@file:JvmName("ViewBindings")

package app.binding

import android.view.View

fun setViewEnabled(view: View, enabled: Boolean) {
    view.isEnabled = enabled
}
