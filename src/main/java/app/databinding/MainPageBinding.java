/*
 * Abstract binding for a page laid out in a CoordinatorLayout with an app bar, a toolbar, two
 * recycler views and a message view. It keeps typed references to the views callers use, plus a
 * handler field and a model field. Subclasses implement the two setters and pass the views into
 * the constructor in its parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

import net.mirinor.common.widget.BackgroundMessageView;

import app.mine.home.UserProfileViewModel;
import app.ui.state.ProfileState;

public abstract class MainPageBinding extends ViewDataBinding {
    public final ConstraintLayout avatarHintLayout;

    public final ImageView avatarImage;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView countText;

    public final ImageView editIcon;

    public final RecyclerView recyclerView;

    public final TextView statusText;

    public final ImageView backIcon;

    public final TextView titleText;

    public final TextView priceText;

    /**
     * The handler and model are plain public fields that this class never assigns, so each is null
     * after construction.
     */
    public UserProfileViewModel mMainHandler;

    public ProfileState mMainModel;

    public final TextView footerText;

    public final BackgroundMessageView messageView;

    public final ImageView shareIcon;

    public final ConstraintLayout topLayout;

    /**
     * A second list, separate from recyclerView, typed as the width-limited recycler view class.
     */
    public final MaxWidthRecyclerView maxWidthRecyclerView;

    public final TextView subtitleText;

    public final ConstraintLayout statusLayout;

    public final TextView statusLabelText;

    public final ImageView statusLabelIcon;

    public MainPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinatorLayout, ConstraintLayout infoLayout, AppBarLayout appbarLayout,
        BackgroundMessageView messageView, ConstraintLayout bottomLayout, ConstraintLayout topLayout, ConstraintLayout avatarHintLayout,
        ImageView avatarImage, ImageView editIcon, ImageView moreIcon, ImageView backIcon,
        ImageView shareIcon, ImageView qrIcon, RecyclerView recyclerView,
        MaxWidthRecyclerView maxWidthRecyclerView, Toolbar toolbar, TextView titleText, TextView subtitleText,
        TextView priceText, TextView countText, TextView statusText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.messageView = messageView;
        this.topLayout = topLayout;
        this.avatarHintLayout = avatarHintLayout;
        this.avatarImage = avatarImage;
        this.editIcon = editIcon;
        this.backIcon = backIcon;
        this.shareIcon = shareIcon;
        this.recyclerView = recyclerView;
        this.maxWidthRecyclerView = maxWidthRecyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        this.statusText = statusText;
        this.footerText = footerText;
        // statusLayout, statusLabelText and statusLabelIcon are second names for avatarHintLayout,
        // priceText and shareIcon. Each pair refers to one view object, so a change made through
        // either name affects the same widget.
        this.statusLayout = avatarHintLayout;
        this.statusLabelText = priceText;
        this.statusLabelIcon = shareIcon;
    }

    public abstract void setMainHandler(UserProfileViewModel mainHandler);

    public abstract void setMainModel(ProfileState mainModel);
}
