/*
 * Finishes SearchActivity on any action bar item click routed here; the clicked view and position
 * are not checked.
 */
package app.search.event;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.search.SearchActivity;

public final class SearchBackListener implements CommonActionBar.OnItemClickListener {
    public final SearchActivity activity;

    public SearchBackListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // com.example.baselibrary.widget.nav.CommonActionBar.OnItemClickListener
    public final void onItemClick(View view, int position) {
        SearchActivity searchActivity = this.activity;
        int defaultIndex = SearchActivity.DEFAULT_INDEX;
        searchActivity.finish();
    }
}
