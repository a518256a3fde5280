/*
 * Gives the button a custom bold typeface read from the app's font assets through the global
 * application context, falling back to the platform default typeface when loading throws a
 * RuntimeException. The same load runs in the constructor and again after every text change.
 */
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.global.AppGlobals;

import androidx.appcompat.widget.AppCompatButton;

public class FontButton extends AppCompatButton
{

    public FontButton(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        Typeface typeface = null;
        try {
            // A null global context throws a NullPointerException, which is a RuntimeException, so
            // it also ends in the default typeface.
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
