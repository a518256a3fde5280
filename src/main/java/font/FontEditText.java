/*
 * Applies a custom bold asset typeface to both the edit text and its hint, with the default
 * typeface as fallback when loading throws a RuntimeException. applyFont runs once in the
 * constructor and again after each text change, so typing reloads the font and rebuilds the hint
 * each time.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;

import app.global.AppGlobals;

import androidx.appcompat.widget.AppCompatEditText;

public class FontEditText extends AppCompatEditText
{

    public FontEditText(Context context, AttributeSet attributesset)
    {
        super(context, attributesset);
        applyFont();
    }

    public final void applyFont()
    {
        Typeface typeface = null;
        try {
            typeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
        } catch(RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        setTypeface(typeface);
        // After the first pass the hint is already a SpannableString, and it is wrapped again.
        CharSequence hint = getHint();
        // A null or empty hint is left as it is.
        if(hint != null && hint.length() > 0)
        {
            Typeface hintTypeface = null;
            try {
                hintTypeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
            } catch(RuntimeException e) {
                hintTypeface = Typeface.DEFAULT;
            }
            // The hint gets its own span covering every character from 0 to its length, so the
            // hint text is drawn and measured with the chosen typeface.
            FontSpan fontspan = new FontSpan(hintTypeface);
            SpannableString spannablestring = new SpannableString(hint);
            spannablestring.setSpan(fontspan, 0, spannablestring.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            setHint(spannablestring);
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter)
    {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        applyFont();
    }
}
