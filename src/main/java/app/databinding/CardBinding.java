/*
 * Abstract data-binding base for a card layout. Its constructor receives two images, two rows and
 * four text views but stores only firstText and secondText as public fields; the rest are not kept
 * after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public CardBinding(Object bindingComponent, View view, int localFieldCount, ImageView firstImage, ImageView secondImage, LinearLayout firstLayout, LinearLayout secondLayout, TextView titleText, TextView firstText, TextView secondText, TextView lastText) {
        super(bindingComponent, view, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
