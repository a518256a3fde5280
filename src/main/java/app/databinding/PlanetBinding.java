/*
 * Abstract binding base that holds a header, two side containers, a divider, a SoulPlanetsView and
 * several texts as public final fields. After storing them, the constructor fills a second set of
 * fields with references to the same objects under other names, so code using either name acts on
 * one view. The fragment and the counter state are bindable variables, and concrete subclasses
 * implement their setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.mirinor.common.widget.planet.SoulPlanetsView;

import app.feature.match.MatchFragment;
import app.ui.state.CounterState;

public abstract class PlanetBinding extends ViewDataBinding  {
    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final SoulPlanetsView planetsView;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView textLeft;
    // the panel's names for the views above (PlanetsPanelBinding, ClickTabTask)
    public final ConstraintLayout primaryButton, tabView, secondaryButton;
    public final LinearLayout leftList, rightList;
    public final View indicatorView;
    public final TextView nameText, statusText, countText;
    // variables
    @Bindable
    public MatchFragment mViewModel;
    @Bindable
    public CounterState mData;

    /**
     * Twenty views arrive by position, and only the ones named by fields are stored, so the
     * caller's argument order must match this list exactly.
     */
    public PlanetBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout layout, ConstraintLayout headerContainer, ConstraintLayout header
            , ImageView headerIcon, ImageView leftIcon, ImageView rightIcon
            , LinearLayout leftContainer, LinearLayout rightContainer, LinearLayout nameContainer
            , View divider, SoulPlanetsView planetsView, TextView text1, TextView text2
            , TextView text3, TextView title, TextView descText, TextView rightText
            , TextView text4, TextView text5, TextView textLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.header = header;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.divider = divider;
        this.planetsView = planetsView;
        this.title = title;
        this.descText = descText;
        this.rightText = rightText;
        this.textLeft = textLeft;
        // The chained assignment makes primaryButton and tabView the same object as layout. Each
        // alias below is likewise assigned from a field just set, so a reference comparison
        // between an alias and its source is true, and a visibility or listener change through one
        // name shows through the other.
        this.primaryButton = this.tabView = layout;
        this.secondaryButton = header;
        this.leftList = leftContainer;
        this.rightList = rightContainer;
        this.indicatorView = divider;
        this.nameText = title;
        this.statusText = textLeft;
        this.countText = rightText;
    }
    public abstract void setPlanetViewModel(@Nullable MatchFragment ViewModel);

    public abstract void setPlanetDataModel(@Nullable CounterState DataModel);
}
