/*
 * Holds final references to the views of the age and gender filter dialog, set once by the
 * constructor from the views passed in. Code reads these fields instead of looking the views up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.rangsb.RangeSeekBar;

/**
 * Views of the match filter dialog: three gender choices, the age range bar and confirm.
 */
public abstract class AgeFilterDialogBinding extends ViewDataBinding {
    public final TextView confirmButton;
    /**
     * Icons, rows and texts each follow the same female, male, all order, one of each per gender
     * choice.
     */
    public final ImageView femaleIcon;
    public final ImageView maleIcon;
    public final ImageView allIcon;
    public final LinearLayout femaleLayout;
    public final LinearLayout genderLayout;
    public final LinearLayout maleLayout;
    public final LinearLayout allLayout;
    /**
     * Nothing here links the range bar to ageRangeText, so code that changes the range must also
     * write the text.
     */
    public final RangeSeekBar ageSeekBar;
    public final TextView femaleText;
    public final TextView maleText;
    public final TextView allText;
    public final TextView ageRangeText;
    public final TextView genderTitleText;
    public final TextView ageTitleText;
    public final View divider;

    /**
     * Parameters follow the field order. Seven of them are TextViews, so a swapped argument still
     * compiles and just binds the wrong view.
     */
    public AgeFilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView confirmButton,
            ImageView femaleIcon,
            ImageView maleIcon,
            ImageView allIcon,
            LinearLayout femaleLayout,
            LinearLayout genderLayout,
            LinearLayout maleLayout,
            LinearLayout allLayout,
            RangeSeekBar ageSeekBar,
            TextView femaleText,
            TextView maleText,
            TextView allText,
            TextView ageRangeText,
            TextView genderTitleText,
            TextView ageTitleText,
            View divider) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks,
        // and Java requires super to come first.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.femaleIcon = femaleIcon;
        this.maleIcon = maleIcon;
        this.allIcon = allIcon;
        this.femaleLayout = femaleLayout;
        this.genderLayout = genderLayout;
        this.maleLayout = maleLayout;
        this.allLayout = allLayout;
        this.ageSeekBar = ageSeekBar;
        this.femaleText = femaleText;
        this.maleText = maleText;
        this.allText = allText;
        this.ageRangeText = ageRangeText;
        this.genderTitleText = genderTitleText;
        this.ageTitleText = ageTitleText;
        this.divider = divider;
    }
}
