/*
 * Fragment base that defers work until a view exists and the fragment is visible to the user.
 * onCreateView inflates once and keeps rootView. onViewCreated, onResume and setUserVisibleHint
 * each call dispatchLazyLoad, which runs onFirstVisible once, onVisible on each visible dispatch,
 * and loadData once. onHiddenChanged passes the fragment's hidden state down to child fragments
 * that implement LazyLoadHelper.Callback2, through the hiddenByParent flag kept in lazyHelper.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.media.LazyLoadHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class LazyFragment extends Fragment implements LazyLoadHelper.Callback2 {
    public LazyLoadHelper lazyHelper;
    /**
     * Cleared on the first dispatch after the view exists, so loadData runs once per instance
     * whether or not the fragment is visible.
     */
    public boolean pendingLoad = true;
    public View rootView;
    public String tag = getClass().getSimpleName();
    /**
     * Delivered messages call onDelayedMessage. doDestroy clears the queue when the view is
     * destroyed.
     */
    public Handler handler = new FragmentHandler(this);

    // Not named "arguments": Kotlin subclasses writing `arguments = bundle` would set this field instead of Fragment.setArguments.
    public Bundle lazyArguments = null;

    /**
     * Becomes true after onFirstVisible, so that hook runs once per instance.
     */
    public boolean initialized = false;
    public boolean viewCreated = false;
    /**
     * Starts false, so onVisible waits until setUserVisibleHint(true) has been called at least
     * once.
     */
    public boolean visibleToUser = false;
    public Context context;

    public static class FragmentHandler extends Handler {
        public final WeakReference<LazyFragment> fragmentRef;

        public FragmentHandler(LazyFragment lazyFragment) {
            this.fragmentRef = new WeakReference<>(lazyFragment);
        }

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (this.fragmentRef.get() != null) {
                this.fragmentRef.get().onDelayedMessage();
            }
        }
    }

    public LazyFragment() {
        this.lazyHelper = new LazyLoadHelper(this, this);
    }

    public void doDestroy() {
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Example: the view is created while the hint is false, so only loadData runs. A later hint of
     * true runs onFirstVisible and then onVisible, but not loadData again.
     */
    public final void dispatchLazyLoad() {
        boolean created = this.viewCreated;
        if (created && this.visibleToUser) {
            if (!this.initialized) {
                onFirstVisible();
                this.initialized = true;
            }
            onVisible();
        }
        if (this.pendingLoad && this.viewCreated) {
            this.pendingLoad = false;
            loadData();
        }
    }

    public boolean isFragmentVisible() {
        LazyLoadHelper lazyLoadHelper = this.lazyHelper;

        // True only if the helper's fragment is resumed and its user-visible hint is set.
        return lazyLoadHelper.fragment.isResumed() && lazyLoadHelper.fragment.getUserVisibleHint();
    }

    public boolean needsLazyLoad() {
        // True when a parent hid this child; the parent then re-shows it on its own next show.
        return this.lazyHelper.hiddenByParent;
    }

    public void onUserVisibleHint(boolean hiddenByParent) {
        this.lazyHelper.hiddenByParent = hiddenByParent;
    }

    public void getBundle() {
    }

    public abstract int getLayoutResId();

    public abstract void initView2();

    public abstract void loadData();

    public void onBindView(View view) {
    }

    public void onBindViewAfter(View view) {
    }

    public void onBindViewBefore(View view) {
    }

    public void onDelayedMessage() {
    }

    public void onFirstVisible() {
    }

    public void onInvisible() {
    }

    public void onVisible() {
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // getBundle is called only when arguments exist.
        Bundle arguments = getArguments();
        this.lazyArguments = arguments;
        if (arguments != null) {
            getBundle();
        }
        // rootView survives onDestroyView, so inflation and the three bind hooks run once per
        // instance, and later calls return the same view.
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(getLayoutResId(), viewGroup, false);
            onBindViewBefore(this.rootView);
            onBindView(this.rootView);
            onBindViewAfter(this.rootView);
        }
        return this.rootView;
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onDestroyView() {
        super.onDestroyView();
        // rootView is kept here; only the handler's queued messages are cleared.
        doDestroy();
    }

    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LazyLoadHelper lazyLoadHelper = this.lazyHelper;
        boolean visible = !hidden;
        // Children are notified even when the fragment is not resumed; only the visibility
        // callback needs it resumed.
        if (lazyLoadHelper.fragment.isResumed()) {
            lazyLoadHelper.callback.onVisibilityChanged(visible, false);
        }
        if (lazyLoadHelper.fragment.getActivity() != null) {
            List<Fragment> fragments = lazyLoadHelper.fragment.getChildFragmentManager().getFragments();
            if (visible) {
                // restore children that were hidden together with this fragment
                if (fragments != null && fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        if (fragment instanceof LazyLoadHelper.Callback2) {
                            LazyLoadHelper.Callback2 child = (LazyLoadHelper.Callback2) fragment;
                            if (child.needsLazyLoad()) {
                                // The remembered flag is cleared before setUserVisibleHint(true),
                                // which runs the child's dispatchLazyLoad.
                                child.onUserVisibleHint(false);
                                fragment.setUserVisibleHint(true);
                            }
                        }
                    }
                }
            } else if (fragments != null && fragments.size() > 0) {
                // hide visible children and remember them
                for (Fragment fragment : fragments) {
                    if (fragment instanceof LazyLoadHelper.Callback2) {
                        LazyLoadHelper.Callback2 child = (LazyLoadHelper.Callback2) fragment;
                        // Only children visible at hide time are marked, so children that were
                        // already hidden by their own hint stay hidden when the parent shows
                        // again.
                        if (fragment.getUserVisibleHint()) {
                            child.onUserVisibleHint(true);
                            fragment.setUserVisibleHint(false);
                        }
                    }
                }
            }
        }
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // Runs on every resume, so onVisible repeats on each resume while visibleToUser is true.
        dispatchLazyLoad();
    }

    public void onStart() {
        super.onStart();
    }

    public void onStop() {
        super.onStop();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // initView2 runs on every view creation, but viewCreated guards the dispatch, so this path
        // dispatches only once.
        initView2();
        if (!this.viewCreated) {
            this.viewCreated = true;
            dispatchLazyLoad();
        }
    }

    public void onVisibilityChanged(boolean visible, boolean fromParent) {
    }

    /**
     * The dispatch runs before super.setUserVisibleHint, so getUserVisibleHint() inside onVisible
     * or onInvisible still returns the previous value.
     */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            this.visibleToUser = true;
            dispatchLazyLoad();
        } else {
            this.visibleToUser = false;
            onInvisible();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
