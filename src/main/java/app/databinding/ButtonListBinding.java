/*
 * Holds final references to four views of a layout with a button and a list, for subclasses of
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    
    @NonNull
    public final android.widget.Button bottomButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView subtitleText;
    
    /**
     * Seven views arrive in a fixed positional order, but only bottomButton, root1 (stored as
     * rootLayout), recyclerView and subtitleText are kept. buttonContainer, overviewGroup and
     * titleText are accepted and never stored in a field.
     */
    public ButtonListBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.Button bottomButton
        , androidx.constraintlayout.widget.ConstraintLayout root1
        , androidx.constraintlayout.widget.ConstraintLayout buttonContainer
        , android.widget.LinearLayout overviewGroup
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView subtitleText
        , android.widget.TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomButton = bottomButton;
        this.rootLayout = root1;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }
}
