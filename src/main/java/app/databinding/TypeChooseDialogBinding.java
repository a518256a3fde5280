/*
 * Stores the seven TypefaceTextView option views of a type-choice layout after ViewDataBinding is
 * set up. Every field is public and final, and callers read it to show, hide or wire an option.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.font.TypefaceTextView;

/**
 * Views of the post action dialog: two pairs of options, one shown per post type, and three
 * extra options.
 */
public abstract class TypeChooseDialogBinding extends ViewDataBinding {
    public final TypefaceTextView extraOptionThree;
    public final TypefaceTextView firstOption;
    public final TypefaceTextView secondOption;
    public final TypefaceTextView typeOneFirstOption;
    public final TypefaceTextView typeOneSecondOption;
    public final TypefaceTextView extraOptionOne;
    public final TypefaceTextView extraOptionTwo;

    /**
     * All seven parameters have one type and are matched only by position. extraOptionThree comes
     * first and extraOptionOne and extraOptionTwo come last, so following the number in the name
     * instead of the position assigns the wrong views.
     */
    public TypeChooseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TypefaceTextView extraOptionThree,
            TypefaceTextView firstOption,
            TypefaceTextView secondOption,
            TypefaceTextView typeOneFirstOption,
            TypefaceTextView typeOneSecondOption,
            TypefaceTextView extraOptionOne,
            TypefaceTextView extraOptionTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.extraOptionThree = extraOptionThree;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.typeOneFirstOption = typeOneFirstOption;
        this.typeOneSecondOption = typeOneSecondOption;
        this.extraOptionOne = extraOptionOne;
        this.extraOptionTwo = extraOptionTwo;
    }
}
