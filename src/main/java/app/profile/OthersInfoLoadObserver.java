/*
 * Reacts to paged Resource results for OthersInfoActivity, deciding when the list has run out and
 * managing the adapter's footer. On status ordinal 0 it checks whether the returned page is short;
 * if so, it marks isNoMore and schedules OthersInfoAddItemRunnable. On ordinal 1 during a
 * load-more, it hides the footer and clears loadingMore so the next load-more can start. Any other
 * ordinal is ignored.
 */
package app.profile;

import androidx.lifecycle.Observer;

import app.mine.home.UserProfileViewModel;
import app.resource.Resource;
import app.ui.adapter2.BaseAdapter;

import java.util.Collection;
import java.util.List;

import net.mirinor.ui.mine.OthersInfoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OthersInfoLoadObserver implements Observer {
    public final OthersInfoActivity activity;

    public OthersInfoLoadObserver(OthersInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        OthersInfoActivity this$0 = activity;
        Resource result = (Resource) obj;
        int i = OthersInfoActivity.DEFAULT_TYPE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        // The branch is chosen by the enum's ordinal, so reordering the status constants changes
        // which branch runs.
        int ordinal = result.status.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1 && this$0.loadingMore) {
                BaseAdapter access$getAdapter$p = this$0.adapter;
                if (access$getAdapter$p != null) {
                    access$getAdapter$p.setFooterVisible(false);
                    this$0.loadingMore = false;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
        } else {
            Collection collection = (Collection) result.data;
            // Null or empty data falls straight through to marking no more; a non-empty list
            // returns early when it fills a page. Example with pageSize 20: 20 items return here,
            // while 12 items go on to set isNoMore.
            if (!(collection == null || collection.isEmpty())) {
                if (((Collection) result.data).isEmpty()) {
                    return;
                }
                List list = (List) result.data;
                Intrinsics.checkNotNull(list);
                int size = list.size();
                UserProfileViewModel viewModel = this$0.getViewModel();
                Intrinsics.checkNotNull(viewModel);
                // A full page means more data may follow
                if (size >= viewModel.pageSize) {
                    return;
                }
            }
            this$0.isNoMore = true;
            BaseAdapter access$getAdapter$p2 = this$0.adapter;
            if (access$getAdapter$p2 != null) {
                // The footer is added only when the adapter already shows more than one item, and
                // it is posted 30 ms later rather than set inline.
                if (access$getAdapter$p2.getItemCount() > 1) {
                    this$0.handler.postDelayed(new OthersInfoAddItemRunnable(this$0), 30);
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
