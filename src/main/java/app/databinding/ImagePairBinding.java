/*
 * Abstract binding that keeps the left and right ImageView as its only fields and declares no
 * variable setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class ImagePairBinding extends ViewDataBinding {
    public final ImageView leftImage;

    public final ImageView rightImage;

    public ImagePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView leftImage, ImageView rightImage, TypefaceTextView titleText,
        TypefaceTextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

}
