/*
 * Declares the views and two layout variables of a screen with three RecyclerViews, a tab row and
 * header texts. A subclass implements the setters for the RedeemStorePresenter and StoreCoinsState
 * variables. The constructor forwards the component, root and local field count to ViewDataBinding
 * and stores eight views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.RoundedImageView;

import app.store.RedeemStorePresenter;
import app.store.StoreCoinsState;

public abstract class HomeBinding extends ViewDataBinding {
    /**
     * Public and nullable, so any code reading menuModel must check for null first.
     */
    @Nullable
    public RedeemStorePresenter menuModel;
    public StoreCoinsState bannerModel;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final LinearLayout tabsLayout;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final RecyclerView midList;
    @NonNull
    public final RecyclerView bottomList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Views are matched by position, and some land under other names: searchList, categoryList and
     * productList go to topList, midList and bottomList, and the moreIcon argument goes to
     * avatarImage.
     */
    public HomeBinding(Object bindingComponent, View view, int id, ConstraintLayout rootLayout,
            RoundedImageView coverImage, ImageView moreIcon, LinearLayout tabsLayout, RecyclerView searchList, RecyclerView categoryList, RecyclerView productList,
            LinearLayout optionsLayout, TextView titleText, TextView subtitleText, TextView timeText) {
        super(bindingComponent, view, id);
        this.rootLayout = rootLayout;
        this.avatarImage = moreIcon;
        this.tabsLayout = tabsLayout;
        this.topList = searchList;
        this.midList = categoryList;
        this.bottomList = productList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setMenuModel(@Nullable RedeemStorePresenter menuModel);
    public abstract void setBannerModel(@Nullable StoreCoinsState bannerModel);
}
