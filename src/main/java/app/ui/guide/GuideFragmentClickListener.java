/*
 * Hides the soft keyboard for the guide fragment's host activity whenever the view this handler is
 * attached to is clicked.
 */
package app.ui.guide;

import android.view.View;

import app.util2.AppUtils;

public final class GuideFragmentClickListener implements View.OnClickListener {
    public final Guide2Fragment fragment;

    public GuideFragmentClickListener(Guide2Fragment guide2Fragment) {
        this.fragment = guide2Fragment;
    }

    @Override
    public final void onClick(View view) {
        AppUtils.hideKeyboard(this.fragment.getActivity());
    }
}
