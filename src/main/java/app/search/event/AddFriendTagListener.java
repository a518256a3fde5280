/*
 * Copies a clicked search-history tag into the add-friend screen's bound text. The tag position
 * indexes the view model's current history list, and the entry's string is written into the
 * NicknameState held by the binding; a property change is then raised so bound views refresh.
 */
package app.search.event;

import android.view.View;

import androidx.lifecycle.LiveData;

import app.databinding.FeedbackActivityBinding;
import app.ui.state.NicknameState;
import app.friend.search.AddFriendViewModel;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

import net.mirinor.model.repository.db.entity.AddFriendHistoryEntity;
import net.mirinor.ui.search.AddFriendActivity;

public final class AddFriendTagListener implements TagFlowLayout.OnTagClickListener {
    public final FeedbackActivityBinding binding;
    public final AddFriendActivity activity;

    public AddFriendTagListener(FeedbackActivityBinding feedbackActivityBinding, AddFriendActivity addFriendActivity) {
        this.binding = feedbackActivityBinding;
        this.activity = addFriendActivity;
    }

    @Override // com.zhy.view.flowlayout.TagFlowLayout.OnTagClickListener
    public final boolean onTagClick(View view, int position, FlowLayout parent) {
        FeedbackActivityBinding feedbackActivityBinding = this.binding;
        AddFriendActivity addFriendActivity = this.activity;
        int defaultIndex = AddFriendActivity.DEFAULT_INDEX;
        NicknameState nicknameState = feedbackActivityBinding.mObservable;
        AddFriendViewModel addFriendViewModel = (AddFriendViewModel) addFriendActivity.getViewModel();
        // str stays null if the view model, its LiveData, the current list or the entry is
        // missing, and "" + str then sets the label to the text "null".
        String str = null;
        LiveData<List<AddFriendHistoryEntity>> historyData = addFriendViewModel == null ? null : addFriendViewModel.getHistory();
        List<AddFriendHistoryEntity> history = historyData == null ? null : historyData.getValue();
        if (history != null) {
            // position must index the current history list, or get throws
            // IndexOutOfBoundsException, so the tags have to match that list.
            AddFriendHistoryEntity addFriendHistoryEntity = history.get(position);
            if (addFriendHistoryEntity != null) {
                str = addFriendHistoryEntity.getStr();
            }
        }
        // Put the clicked history entry into the bound text
        nicknameState.setLabel("" + str);
        // Raises the change with field id 64 so views bound to the label pick up the new text.
        nicknameState.notifyPropertyChanged(64);
        // Returning true marks the tag click as handled.
        return true;
    }
}
