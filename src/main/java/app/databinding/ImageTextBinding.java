/*
 * Abstract binding that keeps one ImageView and declares setters for an AvatarPresenter handler
 * and a PhoneState model. The handler and model fields are not assigned in this class, so each
 * starts as null.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile2.AvatarPresenter;
import app.ui.state.PhoneState;

public abstract class ImageTextBinding extends ViewDataBinding {
    public AvatarPresenter mImageHandler;

    public PhoneState mImageModel;

    public final ImageView imageView;

    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView, ImageView avatarImage, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setImageHandler(AvatarPresenter imageHandler);

    public abstract void setImageModel(PhoneState imageModel);

}
