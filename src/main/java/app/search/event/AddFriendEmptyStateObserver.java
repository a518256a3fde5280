/*
 * Shows an empty-result message when the add-friend search reports the EMPTY status. It finds the
 * activity's background message view, makes it visible and fills it with a fixed drawable and the
 * search_empty_tip string.
 */
package app.search.event;

import androidx.lifecycle.Observer;

import app.resource.Resource;

import app.util2.AppUtils;

import net.mirinor.R;
import net.mirinor.common.widget.BackgroundMessageView;
import net.mirinor.ui.search.AddFriendActivity;

public final class AddFriendEmptyStateObserver implements Observer {
    public final AddFriendActivity activity;

    public AddFriendEmptyStateObserver(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        AddFriendActivity addFriendActivity = this.activity;
        Resource resource = (Resource) obj;
        int defaultIndex = AddFriendActivity.DEFAULT_INDEX;
        switch (resource.status) {
            case EMPTY: {
                int bgMessageViewId = R.id.bgMessageView;
                ((BackgroundMessageView) addFriendActivity.findViewById(bgMessageViewId)).setVisibility(0);
                // The second lookup uses the same id and returns the same view as the first.
                BackgroundMessageView backgroundMessageView = (BackgroundMessageView) addFriendActivity.findViewById(bgMessageViewId);
                String string = AppUtils.getString(R.string.search_empty_tip);
                backgroundMessageView.showMessage(2131231129, string, null);
                break;
            }
            // Other statuses do nothing here, so this observer never hides the message view again.
            default:
                break;
        }
    }
}
