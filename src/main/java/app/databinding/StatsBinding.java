/*
 * Holds four TypefaceTextView stat fields and a divider View, stored once by the constructor after
 * ViewDataBinding receives the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

public abstract class StatsBinding extends ViewDataBinding {
    @NonNull
    public final TypefaceTextView firstStat;
    @NonNull
    public final TypefaceTextView secondStat;
    @NonNull
    public final TypefaceTextView thirdStat;
    @NonNull
    public final TypefaceTextView fourthStat;
    @NonNull
    public final View divider;

    /**
     * The four stats are the fifth to eighth arguments, after the LinearLayout, and subclasses
     * must keep that order.
     */
    public StatsBinding(Object bindingComponent, View view, int id, LinearLayout ignored, TypefaceTextView firstStat, TypefaceTextView secondStat, TypefaceTextView thirdStat, TypefaceTextView fourthStat, View divider) {
        super(bindingComponent, view, id);
        this.firstStat = firstStat;
        this.secondStat = secondStat;
        this.thirdStat = thirdStat;
        this.fourthStat = fourthStat;
        this.divider = divider;
    }
}
