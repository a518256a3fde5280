// Stands in for androidx.databinding.adapters.TextViewBindingAdapter (data binding baseAdapters,
// not served by Maven): only setText, which bindings call to show a model's text.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Writes the text only when it differs from what is shown, so a rebind keeps the cursor. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence shown = view.getText();
        if (text == null ? shown.length() == 0 : TextUtils.equals(text, shown)) {
            return;
        }
        view.setText(text);
    }
}
