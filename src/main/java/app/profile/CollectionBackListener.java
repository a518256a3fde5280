/*
 * Closes a CollectionActivity when its CommonActionBar item is clicked. The activity is captured
 * at construction and finished on every click, whatever view or position is reported.
 */
package app.profile;

import android.view.View;

import com.example.baselibrary.widget.nav.CommonActionBar;

import net.mirinor.ui.mine.CollectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CollectionBackListener implements CommonActionBar.OnItemClickListener {
    public final CollectionActivity activity;

    public CollectionBackListener(CollectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        CollectionActivity this$0 = activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.finish();
    }
}
