/*
 * Abstract binding holding an action bar, two linear layouts and a title text view, plus public
 * item and view-model references that subclasses fill through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.state.AccountState;
import app.mine.settings.PolicyPage;
import com.example.baselibrary.widget.nav.CommonActionBar;

public abstract class ActionBarLayoutBinding extends ViewDataBinding {
    public final CommonActionBar actionBar;
    public final LinearLayout contentLayout;
    public final LinearLayout bottomLayout;
    public final TextView titleView;
    /**
     * These two are public and non-final, and nothing in this class assigns them.
     */
    public AccountState mItem;
    public PolicyPage mViewModel;

    public ActionBarLayoutBinding(Object bindingComponent, View root, int localFieldCount, CommonActionBar actionBar, ConstraintLayout contentLayout, ImageView showImage, LinearLayout contentLayout2, LinearLayout bottomLayout, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionBar = actionBar;
        // The contentLayout field takes the LinearLayout argument contentLayout2. The
        // ConstraintLayout argument named contentLayout and showImage are accepted but not kept.
        this.contentLayout = contentLayout2;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
    }

    public abstract void setItem(AccountState item);

    public abstract void setViewModel(PolicyPage viewModel);
}
