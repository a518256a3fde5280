/*
 * Gives the text view a custom bold typeface loaded from the app's font assets through the global
 * application context. If loading throws a RuntimeException, including a NullPointerException from
 * a null context, the default typeface is used. The load happens in the constructor and is
 * repeated after each text change; drawing and measuring pass straight to the superclass.
 */
package font;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;

import app.global.AppGlobals;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView
{

    public FontTextView(Context context, AttributeSet attributeset)
    {
        super(context, attributeset);
        Typeface typeface = null;
        try {
            typeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
        } catch(RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }

            setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    @Override
    public void onMeasure(int i1, int j1)
    {
        super.onMeasure(i1, j1);
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i1, int j1, int k1)
    {
        super.onTextChanged(charsequence, i1, j1, k1);
        Typeface typeface =null;

        try {
            // Every text change reads the asset afresh and sets the typeface again.
            typeface= Typeface.createFromAsset(AppGlobals.context.getAssets(),"fonts/FontsFree-Net-Proxima-Nova-Bold.otf");
        } catch(RuntimeException e) {
            typeface = Typeface.DEFAULT;
        }
        setTypeface(typeface);
    }
}
