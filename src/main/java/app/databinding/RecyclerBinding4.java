/*
 * Abstract data-binding base for a layout with an icon, a label and a MaxWidthRecyclerView, each
 * stored in a public final field. The LinearLayout passed between them is accepted but not kept,
 * and a subclass constructor supplies all the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.recylerview.MaxWidthRecyclerView;

public abstract class RecyclerBinding4 extends ViewDataBinding {
    public final ImageView iconImage;

    public final TextView labelText;

    public final MaxWidthRecyclerView itemList;

    public RecyclerBinding4(Object bindingComponent, View view, int localFieldCount, ImageView iconImage, TextView labelText, LinearLayout contentLayout, MaxWidthRecyclerView itemList) {
        super(bindingComponent, view, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.itemList = itemList;
    }
}
