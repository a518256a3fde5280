/*
 * Holds the views of a profile-style layout as public final fields, set once in the constructor.
 * After ViewDataBinding is initialised it stores one image, one linear container and six text
 * views, and callers fill them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the task prize dialog.
 */
public abstract class ProfileInfoBindingBase extends ViewDataBinding {
    public final ImageView photoList;
    public final LinearLayout photoMore;
    public final TextView aboutText;
    public final TextView coinText;
    public final TextView completionText;
    public final TextView infoList;
    public final TextView nameText;
    public final TextView siteText;

    /**
     * Six parameters are TextView in a row, so a call that reorders them still compiles but puts
     * each text in the wrong field.
     */
    public ProfileInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView photoList,
            LinearLayout photoMore,
            TextView aboutText,
            TextView coinText,
            TextView completionText,
            TextView infoList,
            TextView nameText,
            TextView siteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoList = photoList;
        this.photoMore = photoMore;
        this.aboutText = aboutText;
        this.coinText = coinText;
        this.completionText = completionText;
        this.infoList = infoList;
        this.nameText = nameText;
        this.siteText = siteText;
    }
}
