/*
 * Observer that shows a loading Resource on the block detail screen. It toggles the loading
 * animation and the load-error view and writes the activity's readyToLoad flag. The status is
 * chosen by its enum ordinal, so reordering that enum's constants changes which branch runs.
 */
package app.found.listeners;

import android.widget.RelativeLayout;

import app.resource.Resource;

import app.instant.action.InstantCommentPresenter;

import com.airbnb.lottie.LottieAnimationView;

import androidx.lifecycle.Observer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import net.mirinor.R;
import net.mirinor.ui.found.BlockDetailActivity;

public final class LoadingStateObserver implements Observer {
    public final BlockDetailActivity activity;

    public LoadingStateObserver(BlockDetailActivity blockDetailActivity) {
        this.activity = blockDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        BlockDetailActivity blockDetailActivity = this.activity;
        Resource resource = (Resource) obj;
        int i = BlockDetailActivity.TYPE_DETAIL;
        Intrinsics.checkNotNullParameter(blockDetailActivity, "this$0");
        // Ordinal 0 handles delivered data, 1 shows the error view, 2 shows the loading animation,
        // and 3 sets readyToLoad and hides the animation. Any other ordinal changes nothing.
        int ordinal = resource.status.ordinal();
        if (ordinal == 0) {
            List list = (List) resource.data;
            // Data must be non-null for ordinal 0, because checkNotNull throws otherwise.
            Intrinsics.checkNotNull(list);
            // A page shorter than the page size means there is nothing more to load
            pageCheck:
            {
                if (!list.isEmpty()) {
                    List list2 = (List) resource.data;
                    Intrinsics.checkNotNull(list2);
                    int size = list2.size();
                    InstantCommentPresenter instantCommentPresenter = (InstantCommentPresenter) blockDetailActivity.getViewModel();
                    Intrinsics.checkNotNull(instantCommentPresenter);
                    // Example with pageSize 20: a page of 20 or more items sets readyToLoad to
                    // false. A page of 7 items, or an empty list, falls through and sets it to
                    // true.
                    if (size >= instantCommentPresenter.pageSize) {
                        blockDetailActivity.readyToLoad = false;
                        break pageCheck;
                    }
                }
                blockDetailActivity.readyToLoad = true;
                List list3 = (List) resource.data;
                Intrinsics.checkNotNull(list3);
                Intrinsics.stringPlus("loadingStatus ", Integer.valueOf(list3.size()));
            }
            ((LottieAnimationView) blockDetailActivity.findViewById(R.id.loading)).setVisibility(8);
            int i2 = R.id.loadErrorkRootView;
            // The error view is looked up and null-checked twice, so layouts without it are
            // tolerated.
            if (((RelativeLayout) blockDetailActivity.findViewById(i2)) != null) {
                RelativeLayout relativeLayout = (RelativeLayout) blockDetailActivity.findViewById(i2);
                if (relativeLayout != null) {
                    relativeLayout.setVisibility(8);
                }
            }
        } else if (ordinal != 1) {
            if (ordinal == 2) {
                ((LottieAnimationView) blockDetailActivity.findViewById(R.id.loading)).setVisibility(0);
                int i3 = R.id.loadErrorkRootView;
                if (((RelativeLayout) blockDetailActivity.findViewById(i3)) != null) {
                    RelativeLayout relativeLayout2 = (RelativeLayout) blockDetailActivity.findViewById(i3);
                    if (relativeLayout2 != null) {
                        relativeLayout2.setVisibility(8);
                    }
                }
            } else if (ordinal == 3) {
                // This branch leaves the error view as it was, so one shown earlier stays visible.
                blockDetailActivity.readyToLoad = true;
                ((LottieAnimationView) blockDetailActivity.findViewById(R.id.loading)).setVisibility(8);
            }
        } else {
            ((LottieAnimationView) blockDetailActivity.findViewById(R.id.loading)).setVisibility(8);
            int i4 = R.id.loadErrorkRootView;
            if (((RelativeLayout) blockDetailActivity.findViewById(i4)) != null) {
                RelativeLayout relativeLayout3 = (RelativeLayout) blockDetailActivity.findViewById(i4);
                if (relativeLayout3 != null) {
                    // Ordinal 1 is the only branch that makes the error view visible.
                    relativeLayout3.setVisibility(0);
                }
            }
        }
    }
}
