/*
 * Abstract base for a form layout binding. A subclass constructor maps the views and hands them to
 * this constructor, which keeps fifteen of them in public final fields for direct access. The
 * presenter and view model sit in plain fields that are set through two abstract setters, so each
 * concrete binding decides how a new value is registered and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.mine.home.EditUserInfoPresenter;
import app.ui.state.FormState;

public abstract class BaseFormBinding extends ViewDataBinding {
    public final TextView mTitle;
    public final CommonActionBar mActionBar;
    public final ConstraintLayout mHeader;
    public final ConstraintLayout mFooter;
    public final EditText mInput;
    public final ImageView mIconStart;
    public final ImageView mIconEnd;
    public final ImageView mIconClose;
    public final LinearLayout mLeftBox;
    public final LinearLayout mCenterBox;
    public final LinearLayout mRightBox;
    public final TextView mSubtitle;
    public final TextView mHelper;
    public final TextView mCaption;
    public final TextView mCounter;

    /**
     * Not final and starts null; nothing in this class assigns it.
     */
    public EditUserInfoPresenter mPresenter;

    public FormState mViewModel;

    // Some of the passed views are not kept as fields.
    public BaseFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                   TextView mTitle, CommonActionBar mActionBar, ConstraintLayout mHeader,
                   ConstraintLayout mFooter, EditText mInput, ImageView mIconStart,
                   ImageView mIconEnd, ImageView mIconClose, LinearLayout mLeftBox,
                   LinearLayout secondLayout, LinearLayout mCenterBox, LinearLayout fourthLayout,
                   LinearLayout mRightBox, TextView firstText, TextView mSubtitle, TextView mHelper,
                   TextView fourthText, TextView mCaption, TextView sixthText, TextView mCounter) {
        // _localFieldCount is the number of observable objects the subclass will track;
        // ViewDataBinding sizes its per-index listener slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.mTitle = mTitle;
        this.mActionBar = mActionBar;
        this.mHeader = mHeader;
        this.mFooter = mFooter;
        this.mInput = mInput;
        this.mIconStart = mIconStart;
        this.mIconEnd = mIconEnd;
        this.mIconClose = mIconClose;
        this.mLeftBox = mLeftBox;
        this.mCenterBox = mCenterBox;
        this.mRightBox = mRightBox;
        this.mSubtitle = mSubtitle;
        this.mHelper = mHelper;
        this.mCaption = mCaption;
        this.mCounter = mCounter;
    }

    /**
     * Declared without a body, so every concrete subclass supplies how a presenter is stored and
     * bound; this class never calls it.
     */
    public abstract void setPresenter(EditUserInfoPresenter presenter);

    public abstract void setViewModel(FormState viewModel);
}
