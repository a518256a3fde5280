/*
 * Abstract binding that keeps the action bar, recycler view and message view of a list screen. It
 * declares setters for an InvitationPageBase model and an InvitationRecordViewModel handler, which
 * subclasses implement.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.common.widget.BackgroundMessageView;

import app.invite.InvitationPageBase;
import app.invite.InvitationRecordViewModel;

public abstract class BackgroundActionBinding extends ViewDataBinding {
    public final CommonActionBar actionBar;

    public final RecyclerView recyclerView;

    public final BackgroundMessageView messageView;

    public BackgroundActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackgroundMessageView messageView, CommonActionBar actionBar, RecyclerView recyclerView) {
        // The ViewDataBinding constructor gets the local observable field count that subclasses
        // handle in onFieldChange; the three views are stored after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.actionBar = actionBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setActionHandler(InvitationRecordViewModel actionHandler);

    public abstract void setActionModel(InvitationPageBase actionModel);
}
