package font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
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

    /**
     * Runs from the constructor and after every text change. A RuntimeException from
     * createFromAsset falls back to Typeface.DEFAULT.
     */
    public final void applyFont()
    {
        Typeface typeface = null;
        try {
            typeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
        } catch(RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        setTypeface(typeface);
        CharSequence charsequence = getHint();
        // A null or empty hint is left as it is.
        if(charsequence != null && charsequence.length() > 0)
        {
            Typeface typeface1 = null;
            try {
                typeface1= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
            } catch(RuntimeException e) {
                typeface1 = Typeface.DEFAULT;
            }
            FontSpan fontspan = new FontSpan(typeface1);
            SpannableString spannablestring = new SpannableString(charsequence);
            spannablestring.setSpan(fontspan, 0, spannablestring.length(), 17);
            setHint(spannablestring);
        }
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i1, int j1, int k1)
    {
        super.onTextChanged(charsequence, i1, j1, k1);
        applyFont();
    }
}
