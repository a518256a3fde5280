/*
 * Observes the square fragment's list-loading Resource and switches its views between the list
 * (rv_block), the Lottie loading animation and the error panel (loadErrorkRootView). The status
 * ordinal picks the branch. Branch 0 shows the list and may mark the last page and post
 * ShowPlaceholderRunnable. Branch 1 either keeps the list and posts NetworkUnavailableEvent, or
 * shows the error panel with a RetryClickListener. Branch 2 shows loading, and branch 3 shows the
 * error panel with no retry. Visibility 0 is View.VISIBLE and 8 is View.GONE.
 */
package app.message.view;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resource.Resource;
import app.resource.ResourceStatus;
import app.ui.adapter2.BaseAdapter;
import app.instant.action.InstantListPresenter;

import com.airbnb.lottie.LottieAnimationView;
import com.example.baselibrary.widget.font.TypefaceTextView;

import androidx.lifecycle.Observer;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import net.mirinor.R;
import net.mirinor.common.bean.event.NetworkUnavailableEvent;
import org.greenrobot.eventbus.EventBus;

public final class LoadStateObserver implements Observer {
    public final SquareFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SquareFragment fragment = this.fragment;
        Resource resource = (Resource) obj;
        SquareFragment.Companion companion = SquareFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ResourceStatus status = resource.status;
        int ordinal = status.ordinal();
        if (ordinal == 0) {
            Collection data = (Collection) resource.data;
            boolean hasData = true;
            if (data == null || data.isEmpty()) {
                hasData = false;
            }
            // No data or fewer items than a page: mark as loaded and show the footer
            boolean lastPage = !hasData;
            // With a default page size of 20, a page of 12 items makes lastPage true and a page of
            // 20 leaves it false. The cast to List means the data must be a List here, not just
            // any Collection.
            if (hasData && !((Collection) resource.data).isEmpty()) {
                int size = ((List) resource.data).size();
                InstantListPresenter instantListPresenter = fragment.getViewModel();
                Intrinsics.checkNotNull(instantListPresenter);
                lastPage = size < instantListPresenter.defaultPageSize;
            }
            if (lastPage) {
                fragment.hasLoaded = true;
                // The 30 ms delay runs the footer change on a later handler pass instead of inside
                // this observer call.
                fragment.handler.postDelayed(new ShowPlaceholderRunnable(fragment), 30L);
            }
            RecyclerView recyclerView = (RecyclerView) fragment.getView().findViewById(R.id.rv_block);
            recyclerView.setVisibility(0);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) fragment.getView().findViewById(R.id.loading);
            lottieAnimationView.setVisibility(8);
            RelativeLayout relativeLayout = (RelativeLayout) fragment.getView().findViewById(R.id.loadErrorkRootView);
            if (relativeLayout != null) {
                relativeLayout.setVisibility(8);
            }
        } else if (ordinal == 1) {
            // In this branch the loading animation is always hidden. Nothing else changes if the
            // layout has no error panel.
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) fragment.getView().findViewById(R.id.loading);
            lottieAnimationView2.setVisibility(8);
            RelativeLayout relativeLayout3 = (RelativeLayout) fragment.getView().findViewById(R.id.loadErrorkRootView);
            if (relativeLayout3 != null) {
                BaseAdapter baseAdapter = fragment.timelineAdapter;
                if (baseAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mTimelineAdapter");
                    throw null;
                } else if (baseAdapter.getItemCount() > 0) {
                    EventBus.getDefault().post(new NetworkUnavailableEvent(0));
                    RecyclerView recyclerView2 = (RecyclerView) fragment.getView().findViewById(R.id.rv_block);
                    recyclerView2.setVisibility(0);
                } else {
                    RecyclerView recyclerView3 = (RecyclerView) fragment.getView().findViewById(R.id.rv_block);
                    recyclerView3.setVisibility(8);
                    RelativeLayout relativeLayout4 = (RelativeLayout) fragment.getView().findViewById(R.id.loadErrorkRootView);
                    if (relativeLayout4 != null) {
                        relativeLayout4.setVisibility(0);
                    }
                    TextView textView = (TypefaceTextView) fragment.getView().findViewById(R.id.loadErrorText);
                    if (textView != null) {
                        textView.setText(resource.message);
                    }
                    // The retry listener goes on the whole error panel, so tapping anywhere on it
                    // calls the presenter's refresh.
                    relativeLayout3.setOnClickListener(new RetryClickListener(fragment));
                }
            }
        } else if (ordinal == 2) {
            // The list's visibility is left as it is, so content already shown stays under the
            // loading animation.
            LottieAnimationView lottieAnimationView3 = (LottieAnimationView) fragment.getView().findViewById(R.id.loading);
            lottieAnimationView3.setVisibility(0);
            RelativeLayout relativeLayout5 = (RelativeLayout) fragment.getView().findViewById(R.id.loadErrorkRootView);
            if (relativeLayout5 != null) {
                relativeLayout5.setVisibility(8);
            }
        } else if (ordinal == 3) {
            // Unlike branch 1, this error view hides loadRetryText and sets no click listener, so
            // the user cannot retry from it.
            LottieAnimationView lottieAnimationView4 = (LottieAnimationView) fragment.getView().findViewById(R.id.loading);
            lottieAnimationView4.setVisibility(8);
            RecyclerView recyclerView4 = (RecyclerView) fragment.getView().findViewById(R.id.rv_block);
            recyclerView4.setVisibility(8);
            RelativeLayout relativeLayout6 = (RelativeLayout) fragment.getView().findViewById(R.id.loadErrorkRootView);
            if (relativeLayout6 != null) {
                relativeLayout6.setVisibility(0);
                TextView textView2 = (TypefaceTextView) fragment.getView().findViewById(R.id.loadErrorText);
                if (textView2 != null) {
                    textView2.setText(resource.message);
                }
                TextView textView3 = (TypefaceTextView) fragment.getView().findViewById(R.id.loadRetryText);
                if (textView3 != null) {
                    textView3.setVisibility(8);
                }
            }
        }
    }

    public LoadStateObserver(SquareFragment squareFragment) {
        this.fragment = squareFragment;
    }
}
