/*
 * Starts a friend search when Enter is pressed in the text field, saving the query to history
 * through the activity's view model.
 */
package app.search.event;

import android.view.KeyEvent;
import android.widget.TextView;

import app.friend.search.AddFriendViewModel;

import net.mirinor.ui.search.AddFriendActivity;

public final class AddFriendEditorActionListener implements TextView.OnEditorActionListener {
    public final AddFriendActivity activity;

    public AddFriendEditorActionListener(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        AddFriendActivity addFriendActivity = this.activity;
        // Only a key-down Enter event triggers a search. Editor actions delivered without a
        // KeyEvent return false and keep their default handling.
        if (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        // Enter's key-up is consumed without searching, so one press triggers exactly one search,
        // on key-down.
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return true;
        }
        AddFriendViewModel addFriendViewModel = addFriendActivity.getViewModel();
        // Without a view model the key-down is still consumed, but nothing is searched or saved.
        if (addFriendViewModel != null) {
            addFriendViewModel.saveHistoryAndSearch();
        }
        return true;
    }
}
