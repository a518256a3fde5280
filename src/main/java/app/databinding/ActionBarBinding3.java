/*
 * Abstract data-binding base for a layout with a CommonActionBar and four text views. A subclass
 * constructor hands in the views it has found, and each is stored in a public final field so
 * callers reach them directly.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.nav.CommonActionBar;

public abstract class ActionBarBinding3 extends ViewDataBinding {
    public final CommonActionBar actionBar;

    public final TextView leftText;

    public final TextView rightText;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * Only assigns the views; the binding setup itself is done by the ViewDataBinding constructor
     * before them.
     */
    public ActionBarBinding3(Object bindingComponent, View view, int localFieldCount, CommonActionBar actionBar, TextView titleText, TextView subtitleText, TextView leftText, TextView rightText) {
        super(bindingComponent, view, localFieldCount);
        this.actionBar = actionBar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.leftText = leftText;
        this.rightText = rightText;
    }
}
