/*
 * Base binding for a layout with an action bar, a horizontal step view, an image and several
 * labels, all exposed as final fields. It also holds two data variables, mOverview and mStepModel,
 * which subclasses receive through setOverview and setStepModel. The constructor takes fifteen
 * views but stores ten. imageView, the three LinearLayout containers and titleText are accepted
 * without being given a field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StepBinding extends ViewDataBinding {
    
    @NonNull
    public final com.example.baselibrary.widget.nav.CommonActionBar actionBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ImageView croupierImage;
    @NonNull
    public final android.widget.TextView cycleLabel;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final android.widget.TextView inputLabel;
    @NonNull
    public final android.widget.TextView shareLabel;
    @NonNull
    public final android.widget.TextView sloganText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final net.mirinor.common.widget.stepview.HorizontalStepView stepView;
    /**
     * Both data variables start null; the abstract setters below are the only way shown here for
     * subclasses to receive them.
     */
    public app.ui.state.LabelState mOverview;
    public app.invite2.InvitationPresenter mStepModel;
    
    /**
     * Views are passed by position, with cycleLabel and descriptionText ahead of actionBar, so a
     * subclass must supply them in exactly this order.
     */
    public StepBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView cycleLabel
        , android.widget.TextView descriptionText
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar
        , androidx.constraintlayout.widget.ConstraintLayout container
        , net.mirinor.common.widget.stepview.HorizontalStepView stepView
        , android.widget.ImageView imageView
        , android.widget.ImageView croupierImage
        , android.widget.LinearLayout descriptionContainer
        , android.widget.LinearLayout secondContainer
        , android.widget.LinearLayout thirdContainer
        , android.widget.TextView inputLabel
        , android.widget.TextView shareLabel
        , android.widget.TextView sloganText
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.cycleLabel = cycleLabel;
        this.descriptionText = descriptionText;
        this.actionBar = actionBar;
        this.container = container;
        this.stepView = stepView;
        this.croupierImage = croupierImage;
        this.inputLabel = inputLabel;
        this.shareLabel = shareLabel;
        this.sloganText = sloganText;
        this.subtitleText = subtitleText;
    }
    
    public abstract void setOverview(@Nullable app.ui.state.LabelState Overview);
    
    public abstract void setStepModel(@Nullable app.invite2.InvitationPresenter StepModel);
}
