/*
 * Abstract binding that keeps seventeen of its twenty-seven view arguments. These cover the
 * header, body and footer layouts, two frames, a row of icons, a tabs layout, the name, subtitle
 * and time texts, and two speaker icons.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final FrameLayout leftFrame;
    public final FrameLayout rightFrame;
    public final ImageView backIcon;
    public final ImageView searchIcon;
    public final ImageView menuIcon;
    public final ImageView closeIcon;
    public final ImageView shareIcon;
    public final LinearLayout tabsLayout;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView timeView;
    public final ImageView speakerOffView;
    public final ImageView speakerOnView;

    public LottieLayoutBinding(Object bindingComponent, View root, int localFieldCount, LottieAnimationView lottieView, Toolbar actionBar, ConstraintLayout bodyLayout, ConstraintLayout headerLayout, ConstraintLayout mainLayout, ConstraintLayout bodyLayout2, ConstraintLayout footerLayout, FrameLayout leftFrame, FrameLayout rightFrame, ImageView betView, ImageView closeView, ImageView backView, ImageView menuView, ImageView settingView, LinearLayout searchHide, LinearLayout tabLayout, LinearLayout displayLayout, TextView tabView, ImageView batteryView, ImageView modelView, TextView nameView2, TextView nameView3, ImageView fileView, TextView orientationView, TextView timeView2, ImageView speakerOffView, ImageView speakerOnView) {
        super(bindingComponent, root, localFieldCount);
        // Field names do not follow argument names. headerLayout takes mainLayout and bodyLayout
        // takes bodyLayout2, while the arguments named headerLayout and bodyLayout are dropped.
        this.headerLayout = mainLayout;
        this.bodyLayout = bodyLayout2;
        this.footerLayout = footerLayout;
        this.leftFrame = leftFrame;
        this.rightFrame = rightFrame;
        // The icons are shifted too: backIcon takes betView, searchIcon closeView, menuIcon
        // backView, closeIcon menuView and shareIcon settingView.
        this.backIcon = betView;
        this.searchIcon = closeView;
        this.menuIcon = backView;
        this.closeIcon = menuView;
        this.shareIcon = settingView;
        // tabsLayout takes searchHide, subtitleView tabView, iconView modelView, nameView
        // nameView3 and timeView timeView2. lottieView, actionBar, tabLayout, displayLayout,
        // batteryView, nameView2, fileView and orientationView are not kept.
        this.tabsLayout = searchHide;
        this.subtitleView = tabView;
        this.iconView = modelView;
        this.nameView = nameView3;
        this.timeView = timeView2;
        this.speakerOffView = speakerOffView;
        this.speakerOnView = speakerOnView;
    }
}
