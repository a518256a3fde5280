/*
 * Closes AddFriendActivity when the action bar reports an item click; the view and position are
 * ignored, so every item routed to this listener finishes the screen.
 */
package app.search.event;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.search.AddFriendActivity;

public final class AddFriendBackListener implements CommonActionBar.OnItemClickListener {
    public final AddFriendActivity activity;

    public AddFriendBackListener(AddFriendActivity addFriendActivity) {
        this.activity = addFriendActivity;
    }

    @Override // com.example.baselibrary.widget.nav.CommonActionBar.OnItemClickListener
    public final void onItemClick(View view, int position) {
        AddFriendActivity addFriendActivity = this.activity;
        int defaultIndex = AddFriendActivity.DEFAULT_INDEX;
        addFriendActivity.finish();
    }
}
