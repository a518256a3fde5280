/*
 * Abstract binding base for a search screen with an input field, clear and close buttons and a
 * TagFlowLayout of tags. It keeps seven of the eleven views passed in as public final fields and
 * drops the error message view, fragment container, tag layout and typeface text view. Two
 * bindable variables, a SearchViewModel and a TextState, sit in public fields behind abstract
 * setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.friend.search.SearchViewModel;
import app.ui.state.TextState;

public abstract class SearchTagsBinding extends ViewDataBinding {
    public final com.example.baselibrary.widget.nav.CommonActionBar actionBar;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout searchLayout;
    public final android.widget.EditText searchInput;
    public final android.widget.ImageView clearButton;
    public final android.widget.ImageView closeButton;
    public final com.zhy.view.flowlayout.TagFlowLayout tagFlow;
    /**
     * Null until assigned; nothing in this class reads it.
     */
    public SearchViewModel mTagItem;
    public TextState mTagState;
    /**
     * Views arrive by position; swapping two parameters of the same type compiles but binds the
     * wrong view.
     */
    public SearchTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , net.mirinor.common.widget.BackgroundMessageView errorMessage
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.constraintlayout.widget.ConstraintLayout searchLayout
        , android.widget.EditText searchInput
        , androidx.fragment.app.FragmentContainerView listFragment
        , android.widget.ImageView clearButton
        , android.widget.ImageView closeButton
        , android.widget.LinearLayout tagLayout
        , com.zhy.view.flowlayout.TagFlowLayout tagFlow
        , com.example.baselibrary.widget.font.TypefaceTextView typeFragment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        this.contentLayout = contentLayout;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.closeButton = closeButton;
        this.tagFlow = tagFlow;
    }
    /**
     * The implementation decides whether the value is stored and observed; this base only declares
     * the setter.
     */
    public abstract void setTagItem(SearchViewModel TagItem);
    public abstract void setTagState(TextState TagState);
}
