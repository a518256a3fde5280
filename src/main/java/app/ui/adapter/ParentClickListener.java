/*
 * Click listener attached for a BannerPagerAdapter. Its onClick only checks that the owner is
 * non-null and then does nothing else.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ParentClickListener implements View.OnClickListener {
    public final BannerPagerAdapter owner;

    @Override
    public final void onClick(View it) {
        BannerPagerAdapter bannerPagerAdapter = owner;
        // Throws if owner is null; otherwise the click has no effect.
        Intrinsics.checkNotNullParameter(bannerPagerAdapter, "this$0");
    }

    public ParentClickListener(BannerPagerAdapter owner) {
        this.owner = owner;
    }
}
