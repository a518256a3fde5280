/*
 * Abstract binding base for a step-detail layout that keeps ten views as public final fields. It
 * exposes two nullable data fields, stepItem and pageInfo, with abstract setters. Subclasses pass
 * all fifteen views in the constructor's positional order, but only the ten assigned here are
 * kept.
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

import net.mirinor.common.widget.stepview.HorizontalStepView;

import app.invite2.InvitationPresenter;
import app.ui.state.LabelState;

public abstract class StepDetailLayoutBinding extends ViewDataBinding {
    /**
     * Each field is set once from the argument in the same position; a null argument leaves the
     * field null despite the annotation.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final HorizontalStepView stepView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    /**
     * Starts null and changes only through whatever a subclass's setStepItem does with it.
     */
    public InvitationPresenter stepItem;
    /**
     * Also null until a subclass's setPageInfo stores a value.
     */
    public LabelState pageInfo;

    /**
     * Fifteen view arguments of which several share a type (six TextViews, three ImageViews, three
     * LinearLayouts), so an ordering mistake in a subclass compiles and binds the wrong widget.
     */
    public StepDetailLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, TextView subtitleText, ConstraintLayout rootLayout
        , HorizontalStepView stepView, ImageView leftIcon, ImageView profile
        , ImageView rightIcon, LinearLayout bannerLayout, LinearLayout iconLayout
        , LinearLayout titleLayout, TextView firstText, TextView secondText, TextView thirdText
        , TextView fourthText, TextView lastText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.stepView = stepView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Implementations receive null when the caller clears the item.
     */
    public abstract void setStepItem(@Nullable InvitationPresenter stepItem);

    public abstract void setPageInfo(@Nullable LabelState pageInfo);
}
