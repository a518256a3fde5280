// Stands in for pl.droidsonroids.gif.GifImageView (android-gif-drawable, whose decoder is native
// code): a plain ImageView that shows its drawable without animating GIF frames.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
