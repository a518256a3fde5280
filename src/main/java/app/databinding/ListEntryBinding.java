/*
 * Abstract binding base for a list entry layout. The constructor receives sixteen views and keeps
 * nine of them in public final fields: the root, two images, three rows and three text views. It
 * also declares two bindable variables, a BirthdayState and a GuideGenderPresenter, with abstract
 * setters left to the concrete binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile2.GuideGenderPresenter;
import app.ui.state.BirthdayState;

public abstract class ListEntryBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView leftImage;
    public final android.widget.ImageView rightImage;
    public final android.widget.LinearLayout topRow;
    public final android.widget.LinearLayout middleRow;
    public final android.widget.LinearLayout bottomRow;
    public final android.widget.TextView nameText;
    public final android.widget.TextView valueText;
    public final android.widget.TextView detailText;
    /**
     * Null until assigned; it is public, so it can be read without a getter.
     */
    public BirthdayState mUserInfo;
    public GuideGenderPresenter mItemDetail;
    /**
     * Views arrive by position, so swapping two parameters of the same type compiles but binds the
     * wrong view. imageView, fold, textMoreFans1, titleText, textMoreNo, previewText and anime are
     * received but not stored.
     */
    public ListEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.ImageView leftImage
        , android.widget.ImageView rightImage
        , android.widget.ImageView imageView
        , android.widget.LinearLayout topRow
        , android.widget.LinearLayout fold
        , android.widget.LinearLayout middleRow
        , android.widget.LinearLayout bottomRow
        , android.widget.TextView textMoreFans1
        , android.widget.TextView nameText
        , android.widget.TextView valueText
        , android.widget.TextView titleText
        , android.widget.TextView detailText
        , android.widget.TextView textMoreNo
        , android.widget.TextView previewText
        , android.widget.TextView anime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.topRow = topRow;
        this.middleRow = middleRow;
        this.bottomRow = bottomRow;
        this.nameText = nameText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
    /**
     * The implementation decides whether the value is stored and observed; this base only declares
     * the setter.
     */
    public abstract void setUserInfo(BirthdayState UserInfo);
    public abstract void setItemDetail(GuideGenderPresenter ItemDetail);
}
