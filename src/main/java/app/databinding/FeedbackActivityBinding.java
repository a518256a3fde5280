/*
 * Abstract data binding for a screen with action bars, header and content layouts, a text input
 * with back and clear buttons, a list and a tag flow layout. The constructor keeps eight of the
 * eleven views it receives as public final fields. A view model and a state object sit in public
 * mutable fields, and subclasses supply the two abstract setters that accept them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackActivityBinding extends ViewDataBinding {
    public final com.example.baselibrary.widget.nav.CommonActionBar actionBar2;
    public final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.EditText inputEdit;
    public final android.widget.ImageView backButton;
    public final android.widget.ImageView clearButton;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;
    /**
     * Not set by the constructor, so both of these stay null until some code writes them.
     */
    public app.friend.search.AddFriendViewModel mViewModel;
    public app.ui.state.NicknameState mObservable;

    public FeedbackActivityBinding(Object bindingComponent, View root, int localFieldCount
        , net.mirinor.common.widget.BackgroundMessageView actionBar
        , com.example.baselibrary.widget.nav.CommonActionBar actionBar2
        , androidx.constraintlayout.widget.ConstraintLayout headerLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.EditText inputEdit
        , android.widget.ImageView backButton
        , android.widget.ImageView clearButton
        , android.widget.LinearLayout footer
        , androidx.recyclerview.widget.RecyclerView listView
        , com.zhy.view.flowlayout.TagFlowLayout tagLayout
        , com.example.baselibrary.widget.font.TypefaceTextView tipTitle
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar2 = actionBar2;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.inputEdit = inputEdit;
        this.backButton = backButton;
        this.clearButton = clearButton;
        this.listView = listView;
        this.tagLayout = tagLayout;
    }
    /**
     * Abstract, so each concrete subclass decides whether it stores the value in mViewModel and
     * how it triggers a rebind.
     */
    public abstract void setViewModel(app.friend.search.AddFriendViewModel viewModel);
    public abstract void setObservable(app.ui.state.NicknameState observable);
}
