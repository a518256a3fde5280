/*
 * Abstract data binding for a LinearLayout row holding left, center and right TypefaceTextViews;
 * its constructor only sets up ViewDataBinding and declares no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBarBinding extends ViewDataBinding {

    public ThreeTextBarBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.example.baselibrary.widget.font.TypefaceTextView leftText
        , com.example.baselibrary.widget.font.TypefaceTextView centerText
        , com.example.baselibrary.widget.font.TypefaceTextView rightText
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
