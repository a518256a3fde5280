/*
 * Copies a clicked history tag into the search screen's bound text. The position picks an entry
 * from the view model's current history list, and its string becomes the label of the TextState in
 * the binding, followed by a property-change notification.
 */
package app.search.event;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.databinding.SearchTagsBinding;
import app.ui.state.TextState;
import app.friend.search.SearchViewModel;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import net.mirinor.model.repository.db.entity.SearchHistory;
import net.mirinor.ui.search.SearchActivity;

public final class SearchTagListener implements TagFlowLayout.OnTagClickListener {
    public final SearchTagsBinding binding;
    public final SearchActivity activity;

    public SearchTagListener(SearchTagsBinding searchTagsBinding, SearchActivity searchActivity) {
        this.binding = searchTagsBinding;
        this.activity = searchActivity;
    }

    @Override // com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        SearchTagsBinding searchTagsBinding = this.binding;
        SearchActivity searchActivity = this.activity;
        int defaultIndex = SearchActivity.DEFAULT_INDEX;
        TextState textState = searchTagsBinding.mTagState;
        SearchViewModel searchViewModel = (SearchViewModel) searchActivity.getViewModel();
        // If the view model, its LiveData, the list value or the entry is null, str stays null and
        // the label becomes the text "null".
        String str = null;
        LiveData<List<SearchHistory>> historyData = searchViewModel == null ? null : searchViewModel.getHistory();
        List<SearchHistory> history = historyData == null ? null : historyData.getValue();
        if (history != null) {
            // position must be a valid index into the current history list, or get throws
            // IndexOutOfBoundsException.
            SearchHistory searchHistory = history.get(position);
            if (searchHistory != null) {
                str = searchHistory.getStr();
            }
        }
        // Put the clicked history entry into the bound text
        textState.label = "" + str;
        // The label field is assigned directly, so this explicit notification with field id 64 is
        // what refreshes the bound views.
        textState.notifyPropertyChanged(64);
        return true;
    }
}
