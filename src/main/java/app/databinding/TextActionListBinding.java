/*
 * Abstract binding that keeps a title text view, an action bar and a recycler view. It declares
 * setters for a TagSelectFragment handler and a ContactState model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;

import app.publish.view.TagSelectFragment;
import app.ui.state.ContactState;

public abstract class TextActionListBinding extends ViewDataBinding {
    /**
     * mTextHandler is not assigned in this class, so it starts as null; there is no field here for
     * the ContactState model.
     */
    public TagSelectFragment mTextHandler;

    public final TextView titleText;

    public final CommonActionBar actionBar;

    public final RecyclerView recyclerView;

    public TextActionListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText, CommonActionBar actionBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setTextHandler(TagSelectFragment textHandler);

    public abstract void setTextModel(ContactState textModel);
}
