/*
 * Gives subclasses final references to a root constraint layout and a frame layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
    
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    
    /**
     * Arguments arrive root first, then container. The container parameter is stored as
     * frameLayout and root1 as rootLayout.
     */
    public FrameBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root1
        , android.widget.FrameLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = container;
        this.rootLayout = root1;
    }
}
