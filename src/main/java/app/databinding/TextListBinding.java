/*
 * Abstract binding base for a layout with a RecyclerView and three text views kept as public final
 * fields, assigned once after ViewDataBinding is set up.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView footerText;

    /**
     * The ImageView and the second TextView argument are accepted in position but not stored, so
     * subclasses must still pass six views in this order.
     */
    public TextListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backImage, RecyclerView recyclerView, TextView titleText, TextView subtitleText
        , TextView noteText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }
}
