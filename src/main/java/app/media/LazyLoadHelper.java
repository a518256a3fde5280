package app.media;

import androidx.fragment.app.Fragment;

/**
 * Holds a fragment and its callback; hidden starts false and nothing here changes it.
 */
public class LazyLoadHelper {
    public boolean hidden;
    public Fragment fragment;
    public Callback callback;

    public LazyLoadHelper(Fragment fragment, Callback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public interface Callback {
        boolean needsLazyLoad();

        void onVisibilityChanged(boolean visible, boolean fromUser);

        void onUserVisibleHint(boolean visibleToUser);
    }
}
