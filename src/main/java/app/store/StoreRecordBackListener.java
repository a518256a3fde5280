/*
 * Finishes StoreRecordActivity on an action bar item click; the view and position are not checked,
 * so any item routed here closes the record screen.
 */
package app.store;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.store.StoreRecordActivity;

public final class StoreRecordBackListener implements CommonActionBar.OnItemClickListener {
    public final StoreRecordActivity activity;

    public StoreRecordBackListener(StoreRecordActivity storeRecordActivity) {
        this.activity = storeRecordActivity;
    }

    @Override // com.example.baselibrary.widget.nav.CommonActionBar.OnItemClickListener
    public final void onItemClick(View view, int position) {
        StoreRecordActivity storeRecordActivity = this.activity;
        int defaultValue = StoreRecordActivity.DEFAULT_VALUE;
        storeRecordActivity.finish();
    }
}
