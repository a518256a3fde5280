package com.example.baselibrary.widget.font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view drawn with the app's bundled bold font (the same asset the font package's views use),
 * falling back to Typeface.DEFAULT when the asset cannot be loaded.
 */
public class TypefaceTextView extends AppCompatTextView {

    public static Typeface appTypeface;

    public TypefaceTextView(Context context) {
        super(context);
        setTypeface(getAppTypeface(context));
    }

    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(getAppTypeface(context));
    }

    public static Typeface getAppTypeface(Context context) {
        if (appTypeface == null) {
            try {
                appTypeface = Typeface.createFromAsset(context.getAssets(), "fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
            } catch (RuntimeException e) {
                return Typeface.DEFAULT;
            }
        }
        return appTypeface;
    }
}
