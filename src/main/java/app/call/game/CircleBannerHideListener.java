/*
 * Hides the call fragment's circular banner container when tapped. onClick finds ll_circle_banner
 * in the fragment's root view and sets it to GONE (8), which also removes it from layout.
 */
package app.call.game;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import net.mirinor.R;

public final class CircleBannerHideListener implements View.OnClickListener {
    public final CallFragment fragment;

    public CircleBannerHideListener(CallFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        int i = CallFragment.ZERO;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view2 = fragment.getView();
        ((RelativeLayout) (view2 != null ? view2.findViewById(R.id.ll_circle_banner) : null)).setVisibility(8);
    }
}
