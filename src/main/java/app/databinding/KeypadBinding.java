/*
 * Declares the data-binding class for a keypad layout, with eleven buttons and one amount text
 * field. Data binding fills it in: the constructor hands the binding component, root view and
 * local field count to ViewDataBinding, then stores each view in a public final field for callers
 * to read.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Views of the test keypad: ten digit buttons, a dot and the amount field.
 */
public abstract class KeypadBinding extends ViewDataBinding {
    public final Button buttonOneKeypad;
    public final Button buttonTwo;
    public final Button buttonThree;
    public final Button buttonFour;
    public final Button buttonFive;
    public final Button buttonSix;
    public final Button buttonSeven;
    public final Button buttonEight;
    public final Button buttonNine;
    public final Button buttonDot;
    public final Button buttonZero;
    public final EditText amountView;

    /**
     * Eleven of these parameters share the Button type, so only their position decides which field
     * gets which view. Passing two buttons in the wrong order compiles and silently swaps them.
     */
    public KeypadBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button buttonOneKeypad,
            Button buttonTwo,
            Button buttonThree,
            Button buttonFour,
            Button buttonFive,
            Button buttonSix,
            Button buttonSeven,
            Button buttonEight,
            Button buttonNine,
            Button buttonDot,
            Button buttonZero,
            EditText amountView) {
        // Java requires the super call first. The base binding gets the root and field count
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOneKeypad = buttonOneKeypad;
        this.buttonTwo = buttonTwo;
        this.buttonThree = buttonThree;
        this.buttonFour = buttonFour;
        this.buttonFive = buttonFive;
        this.buttonSix = buttonSix;
        this.buttonSeven = buttonSeven;
        this.buttonEight = buttonEight;
        this.buttonNine = buttonNine;
        this.buttonDot = buttonDot;
        this.buttonZero = buttonZero;
        this.amountView = amountView;
    }
}
