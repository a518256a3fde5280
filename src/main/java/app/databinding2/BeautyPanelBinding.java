/*
 * Abstract data-binding base for the beauty control panel that holds direct references to the
 * panel's views. The fields cover a record button, four LinearLayout panels, two DiscreteSeekBars,
 * three RecyclerViews and three TextViews, each public and final.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.faceunity.ui.seekbar.DiscreteSeekBar;

import net.mirinor.faceunity.widget.RecordBtn;

public abstract class BeautyPanelBinding extends ViewDataBinding {
    public final RecordBtn recordButton;
    public final LinearLayout categoryPanel;
    public final LinearLayout shapePanel;
    public final LinearLayout skinPanel;
    public final LinearLayout makeupPanel;
    public final DiscreteSeekBar intensitySeekBar;
    public final RecyclerView categoryList;
    public final RecyclerView itemList;
    public final RecyclerView subItemList;
    public final DiscreteSeekBar secondSeekBar;
    public final TextView titleText;
    public final TextView valueText;
    public final TextView hintText;

    public BeautyPanelBinding(Object bindingComponent, View root, int localFieldCount, RecordBtn recordButton,
            LinearLayout root2, LinearLayout categoryPanel, LinearLayout shapePanel, LinearLayout skinPanel,
            LinearLayout makeupPanel, DiscreteSeekBar intensitySeekBar, RecyclerView categoryList,
            RecyclerView itemList, RecyclerView subItemList, DiscreteSeekBar secondSeekBar, TextView titleText,
            TextView valueText, TextView hintText) {
        // ViewDataBinding's constructor must run first, as Java requires; it receives the
        // component, root view and local field count unchanged.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly once, so the references stay fixed for the binding's life;
        // nulls are kept as given, without a check.
        this.recordButton = recordButton;
        this.categoryPanel = categoryPanel;
        this.shapePanel = shapePanel;
        this.skinPanel = skinPanel;
        this.makeupPanel = makeupPanel;
        this.intensitySeekBar = intensitySeekBar;
        this.categoryList = categoryList;
        this.itemList = itemList;
        this.subItemList = subItemList;
        this.secondSeekBar = secondSeekBar;
        this.titleText = titleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }
}
