/*
 * Attaches a TextWatcher to an EditText, and adds nothing when the listener is null.
 */
@file:JvmName("TextBindings")

package app.binding

import android.text.TextWatcher
import android.widget.EditText

fun addTextWatcher(editText: EditText, listener: TextWatcher?) {
    listener?.let { editText.addTextChangedListener(it) }
}
