/*
 * Text span that draws and measures its text with one fixed Typeface, emulating styles the new
 * face lacks.
 */
package font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class FontSpan extends TypefaceSpan
{

    /**
     * Emulates each style bit the paint's current face has and the new face lacks: bit 1 (bold)
     * turns on fake bold, bit 2 (italic) sets a -0.25 skew. Example: old style 3, new style 1
     * gives 3 & ~1 = 2, so only the skew applies.
     */
    public static void applyTypeface(Paint paint, Typeface typeface)
    {
        Typeface typeface1 = paint.getTypeface();
        int i = 0;
        if(typeface1 != null)
        {
            i = paint.getTypeface().getStyle();
        }
        // styles the old typeface had but the new one lacks are emulated
        i &= ~typeface.getStyle();
        if((i & 1) != 0)
        {
            paint.setFakeBoldText(true);
        }
        if((i & 2) != 0)
        {
            paint.setTextSkewX(-0.25F);
        }
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint textpaint)
    {
        // Draw and measure use the same steps, so measured widths match drawn text.
        applyTypeface(textpaint, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint textpaint)
    {
        applyTypeface(textpaint, typeface);
    }

    public final Typeface typeface;

    public FontSpan(Typeface typeface1)
    {
        // The family name given to the superclass is empty.
        super("");
        typeface = typeface1;
    }
}
