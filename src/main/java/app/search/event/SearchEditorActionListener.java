/*
 * Runs a search when Enter is pressed in the search field, recording the query in history through
 * the activity's SearchViewModel.
 */
package app.search.event;

import android.view.KeyEvent;
import android.widget.TextView;

import app.friend.search.SearchViewModel;

import net.mirinor.ui.search.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SearchActivity searchActivity = this.activity;
        // Only the Enter key searches. A null KeyEvent from an IME action returns false so default
        // handling runs.
        if (keyEvent == null || keyEvent.getKeyCode() != KeyEvent.KEYCODE_ENTER) {
            return false;
        }
        if (keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            // Key-up for Enter is consumed without searching, so each press searches once, on
            // key-down.
            return true;
        }
        SearchViewModel searchViewModel = searchActivity.getViewModel();
        // With no view model the event is still consumed, but no search happens.
        if (searchViewModel != null) {
            searchViewModel.saveHistoryAndSearch();
        }
        return true;
    }
}
