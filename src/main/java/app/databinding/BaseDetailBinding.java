/*
 * Abstract binding that holds final references to the views of a detail layout, plus two mutable
 * model fields, listModel and detailModel. The constructor hands localFieldCount to
 * ViewDataBinding, then stores each view reference once. Subclasses supply the two setters that
 * take the model objects. Both model fields start null.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;

import app.call.game.CountdownViewModel;
import app.call.game.TurntablePresenter;

public abstract class BaseDetailBinding extends ViewDataBinding {
    /**
     * Unlike the view fields, the model references are public and non-final, so a setter can
     * replace them after construction.
     */
    public CountdownViewModel listModel;
    public TurntablePresenter detailModel;
    /**
     * View references are final and assigned once in the constructor, so they stay the same for
     * the life of the binding.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final FrameLayout frameFirst;
    public final FrameLayout frameSecond;
    public final FrameLayout frameThird;
    public final ImageView imageFirst;
    public final SVGAImageView svgaView;
    public final ImageView imageSecond;
    public final ImageView imageThird;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconView;
    public final TextView textFirst;
    public final TextView textSecond;
    public final TextView textThird;
    public final TextView textFourth;
    public final TextView textFifth;
    public final ImageView imageFourth;
    public final TextView textLast;
    public final LinearLayout bottomLayout;
    public final ConstraintLayout clMatching;
    public final ImageView imgAvatarBorder;
    public final TextView tvGiftCount;
    public final TextView tvTalkTime;
    public final TextView tvCountdown;
    public final TextView tvTips;

    /**
     * The super call comes first, as Java requires; ViewDataBinding keeps the root view and uses
     * localFieldCount to size its observer slots. Arguments are matched to fields by name, not by
     * position, so reordering these parameters means updating every subclass super call.
     */
    public BaseDetailBinding(Object bindingComponent, View view, int localFieldCount, LottieAnimationView lottieView, Toolbar toolbar, ConstraintLayout rootLayout, ConstraintLayout headerLayout, ConstraintLayout contentLayout, FrameLayout frameFirst, FrameLayout frameSecond, FrameLayout frameThird, ImageView backIcon, ImageView imageFirst, SVGAImageView svgaView, ImageView imageSecond, ImageView imageThird, LinearLayout layoutFirst, LinearLayout bottomLayout, ScrollView scrollView, LinearLayout layoutSecond, TextView titleText, TextView subtitleText, ImageView closeIcon, ImageView iconView, TextView durationText, TextView textFirst, TextView textSecond, TextView textThird, TextView textFourth, TextView textFifth, ImageView imageFourth, TextView textLast, ConstraintLayout clMatching, ImageView imgAvatarBorder, TextView tvGiftCount, TextView tvTalkTime, TextView tvCountdown, TextView tvTips) {
        super(bindingComponent, view, localFieldCount);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.frameFirst = frameFirst;
        this.frameSecond = frameSecond;
        this.frameThird = frameThird;
        this.imageFirst = imageFirst;
        this.svgaView = svgaView;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.imageFourth = imageFourth;
        this.textLast = textLast;
        this.bottomLayout = bottomLayout;
        this.clMatching = clMatching;
        this.imgAvatarBorder = imgAvatarBorder;
        this.tvGiftCount = tvGiftCount;
        this.tvTalkTime = tvTalkTime;
        this.tvCountdown = tvCountdown;
        this.tvTips = tvTips;
    }

    /**
     * Abstract, so the concrete binding decides what receiving a presenter does; this class never
     * reads detailModel itself.
     */
    public abstract void setDetailModel(TurntablePresenter detailModel);

    /**
     * The same holds for the countdown model: nothing in this class reads listModel.
     */
    public abstract void setListModel(CountdownViewModel listModel);
}
