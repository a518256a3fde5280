package app.media;

import androidx.fragment.app.Fragment;

/**
 * Holds a fragment and its callback; hiddenByParent starts false and nothing here changes it.
 */
public class LazyLoadHelper {
    public boolean hiddenByParent;
    public Fragment fragment;
    public Callback2 callback;

    public LazyLoadHelper(Fragment fragment, Callback2 callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public interface Callback2 {
        boolean needsLazyLoad();

        void onVisibilityChanged(boolean visible, boolean fromUser);

        void onUserVisibleHint(boolean visibleToUser);
    }
}
