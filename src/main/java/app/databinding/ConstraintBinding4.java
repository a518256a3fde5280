/*
 * Abstract binding base that keeps only the root ConstraintLayout. The two image views and three
 * text views its constructor receives are not stored in any field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding4 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Argument order must match the subclass's super call, since views are passed by position.
     */
    public ConstraintBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout root
        , android.widget.ImageView textContinueA
        , android.widget.ImageView titleTextOff
        , android.widget.TextView textReward
        , android.widget.TextView textContinue
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

}
