/*
 * Gives the radio button a custom bold asset typeface through the global application context,
 * using the default typeface when loading throws a RuntimeException. The font is set in the
 * constructor and again after each text change.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.global.AppGlobals;

import com.appsflyer.R;

import androidx.appcompat.widget.AppCompatRadioButton;

public class FontRadioButton extends AppCompatRadioButton
{

    public FontRadioButton(Context context, AttributeSet attributeset)
    {
        // Passes the imported radioButtonStyle attribute as the default style, so theme styling
        // for that attribute is applied.
        super(context, attributeset, R.attr.radioButtonStyle);
        Typeface typeface = null;
        try {
            typeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
        } catch(RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        setTypeface(typeface);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i1, int j1, int k1)
    {
        super.onTextChanged(charsequence, i1, j1, k1);
        Typeface typeface = null;
        try {
            typeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
        } catch(RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        setTypeface(typeface);
    }
}
